package app.command

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The bot command panel over a chat's input: its list shows all commands (adapter) or, while a
 * text is typed, the commands that match it (filter); emptyView shows when none matches.
 */
class CommandPanel(context: Context) {
    /** The commands a list shows; refresh shows them again. */
    open class CommandAdapter(@JvmField val panel: CommandPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        open val shown: List<Command> get() = CommandRegistry.get(org.telegram.messenger.a20.v0).commands.filter { !CommandRegistry.isHidden(it.name) }

        fun refresh() = notifyDataSetChanged()

        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "/" + shown[position].name
        }
    }

    /** The commands that match the typed query. */
    class FilterAdapter(panel: CommandPanel) : CommandAdapter(panel) {
        @JvmField
        val matches = ArrayList<Command>()

        @JvmField
        var query: String = ""

        override val shown: List<Command> get() = matches
    }

    /** The text shown when nothing matches; c() hides it. */
    class EmptyView(context: Context) : TextView(context) {
        fun c() {
            visibility = GONE
        }
    }

    @JvmField
    val list = RecyclerView(context)

    @JvmField
    val layout = LinearLayoutManager(context)

    @JvmField
    val adapter = CommandAdapter(this)

    @JvmField
    val filter: FilterAdapter? = FilterAdapter(this)

    @JvmField
    val emptyView: EmptyView? = EmptyView(context)

    init {
        list.setLayoutManager(layout)
        list.setAdapter(adapter)
    }

    companion object {
        /** How many of the account's commands the panel keeps hidden. */
        @JvmStatic
        fun hiddenCount(panel: CommandPanel): Int =
            CommandRegistry.get(org.telegram.messenger.a20.v0).commands.count { CommandRegistry.isHidden(it.name) }
    }
}
