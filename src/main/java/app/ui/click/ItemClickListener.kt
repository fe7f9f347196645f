/*
 * Dialog item click handler that passes the string at position which in items to the callback;
 * both kind values pass the same item.
 */
package app.ui.click

import android.content.DialogInterface
import callbacks.ResultCallback2

class ItemClickListener(
    val listener: ResultCallback2,
    val items: ArrayList<String>,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            listener.invoke(items[which])
        } else {
            listener.invoke(items[which])
        }
    }
}
