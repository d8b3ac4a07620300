/*
 * Declares one hook that receives a database handle to act on.
 */
package app.action

import androidx.sqlite.db.SupportSQLiteDatabase as ActionContext

interface Callback {
    fun handle(action: ActionContext)
}
