/*
 * Tracks which dialog's preview sheet is open, readable from any thread.
 */
package org.renrarix.utils

/** The dialog whose preview sheet is open (0: none). */
object ChatPreviewState {
    @JvmStatic
    @Volatile
    var activeDialogId: Long = 0L
        private set

    @JvmStatic
    fun setActive(dialogId: Long) {
        activeDialogId = dialogId
    }

    @JvmStatic
    fun clear() {
        activeDialogId = 0L
    }

    /**
     * Zero never matches, so isActive(0) is false.
     */
    @JvmStatic
    fun isActive(dialogId: Long): Boolean = dialogId != 0L && activeDialogId == dialogId
}
