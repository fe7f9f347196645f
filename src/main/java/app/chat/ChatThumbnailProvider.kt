/*
 * Supplies placement data for a message image by finding the visible list cell in ChatPreviewSheet
 * that holds the same message id and reading its photo ImageReceiver. The result carries window
 * position, four equal corner values, scale, the list view, the receiver and a bitmap.
 */
package app.chat

import android.view.View
import org.telegram.messenger.ImageReceiver
import org.telegram.messenger.h0_2
import org.telegram.messenger.qj_2
import org.telegram.tgnet.TLRPC
import org.telegram.ui.Cells.q1_2
import org.telegram.ui.jr0
import org.telegram.ui.rr0

class ChatThumbnailProvider(val chatFragment: ChatPreviewSheet)
    : jr0() {
    /**
     * The scan covers only children currently attached to listView, so a message scrolled out of
     * view yields null; a null messageObject matches only a cell whose own message is null.
     */
    override fun E(
            messageObject: qj_2?,
            fileLocation: TLRPC.FileLocation?,
            index: Int,
            avatar: Boolean,
            big: Boolean,
    ): rr0? {
        val listView = chatFragment.listView
        val count = listView.childCount
        for (i in 0 until count) {
            val view: View? = listView.getChildAt(i)
            if (view is q1_2) {
                val cell = view
                val message: qj_2? = cell.getMessageObject()
                if (message?.f1() == messageObject?.f1()) {
                    val imageReceiver: ImageReceiver = cell.getPhotoImage()
                    val coords = IntArray(2)
                    cell.getLocationInWindow(coords)
                    val thumbnail = rr0()
                    // Window coordinates plus the receiver offsets, truncated by toInt: a cell at
                    // (0, 300) with O0 12.7 gives c 312.
                    thumbnail.b = coords[0] + imageReceiver.N0.toInt()
                    thumbnail.c = coords[1] + imageReceiver.O0.toInt()
                    thumbnail.h = intArrayOf(
                            h0_2.L(4.0f),
                            h0_2.L(4.0f),
                            h0_2.L(4.0f),
                            h0_2.L(4.0f)
                    )
                    thumbnail.k = cell.getScaleX()
                    thumbnail.d = listView
                    thumbnail.a = imageReceiver
                    // e takes p() and falls back to H() only when p() is null.
                    thumbnail.e = imageReceiver.p() ?: imageReceiver.H()

                    return thumbnail
                }
            }
        }

        return null
    }
}
