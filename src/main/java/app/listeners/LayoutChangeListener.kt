package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatPreviewSheet
import org.telegram.messenger.DialogFilterManager

/**
 * Scroll listener whose body is chosen by kind. Kind 6 loads older messages of a chat preview sheet
 * when its list is scrolled near the oldest message held.
 */
class LayoutChangeListener(private val owner: Any?, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind != 6) return
        val sheet = owner as ChatPreviewSheet
        if (!sheet.firstLoaded || sheet.loading || sheet.endReached || sheet.previewMessages.isEmpty()) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.L0()
        if (first < 0 || first > 3) return
        sheet.loading = true
        val oldestId = sheet.previewMessages.first().getMessageId()
        DialogFilterManager.getInstance(sheet.currentAccount)
            .loadMessages(sheet.dialogId, 0L, false, 50, oldestId, 0, false, 0, sheet.classGuid, 0, 0, 0L, 0, 0, false)
    }
}
