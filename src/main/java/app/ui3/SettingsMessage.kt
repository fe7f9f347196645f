package app.ui3

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatPreviewSheet
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.qj_2
import org.telegram.ui.Cells.q1_2

/** List adapter whose rows are chosen by kind. Kind 2 shows the messages of a chat preview sheet, one cell each. */
class SettingsMessage(private val owner: Any?, private val kind: Int) : RecyclerView.Adapter<SettingsMessage.Holder>() {
    class Holder(val cell: q1_2) : RecyclerView.ViewHolder(cell)

    private val sheet: ChatPreviewSheet get() = owner as ChatPreviewSheet

    override fun getItemCount(): Int = if (kind == 2) sheet.previewMessages.size else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val cell = q1_2(parent.context)
        val pad = AndroidUtilities.dp(12f)
        cell.setPadding(pad, pad / 2, pad, pad / 2)
        cell.textSize = 15f
        return Holder(cell)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = sheet.previewMessages[position]
        val cell: TextView = holder.cell
        if (message is qj_2) {
            holder.cell.setMessageObject(message)
        } else {
            cell.text = message.messageOwner?.message
        }
        // Outgoing messages sit on the right, incoming ones on the left.
        cell.gravity = if (message.isOut()) Gravity.END else Gravity.START
    }
}
