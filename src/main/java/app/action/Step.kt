/*
 * A Room migration from start to end whose migrate only forwards the database to the subclass's
 * handle.
 */
package app.action

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase as ActionContext

abstract class Step(@JvmField val start: Int, @JvmField val end: Int) : Migration(start, end) {

    override fun migrate(db: ActionContext) = handle(db)

    abstract fun handle(action: ActionContext)
}
