package app.action

import core.ActionContext

/**
 * Single handler invoked with the current action context.
 */
interface Callback {
    fun handle(action: ActionContext)
}
