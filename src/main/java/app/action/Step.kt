package app.action

import core.ActionContext

/**
 * Keeps start and end bounds; each subclass's handle decides how to use them.
 */
abstract class Step(@JvmField val start: Int, @JvmField val end: Int) {

    abstract fun handle(action: ActionContext)
}
