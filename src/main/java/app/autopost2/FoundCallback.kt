/*
 * Once a search returns items, stores them in the dialog's task through an AutopostLambda,
 * dispatches that task for the chat type, and then marks it pending with its queue cleared.
 */
package app.autopost2

import app.autopost.AutopostLambda

class FoundCallback(
    private val accountId: Int,
    private val dialogId: Long,
    private val chatType: Int,
) : (List<*>) -> Unit {
    override fun invoke(found: List<*>) {
        AutoPostTasks.updateTask(accountId, dialogId, AutopostLambda(accountId, found, 2))
        AutoPostTasks.dispatchTask(accountId, chatType, dialogId)
        AutoPostManager.markPending(accountId, messageId = dialogId, clearQueue = true)
    }
}
