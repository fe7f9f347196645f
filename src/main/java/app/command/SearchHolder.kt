package app.command

import android.widget.EditText

/**
 * A search field whose search runs a while after the last edit (MultiTextWatcher mode 4): runnable
 * is the search, pending while it waits; an empty field clears the results at once.
 */
class SearchHolder(@JvmField val input: EditText, @JvmField val host: Host, @JvmField val runnable: Runnable) {
    /** The screen the search serves: its list shows a loading state while the search waits. */
    class Host(@JvmField val listView: LoadingList)

    /** A list that can show that it is loading. */
    class LoadingList {
        @JvmField
        var loading = false

        fun setLoading(loading: Boolean) {
            this.loading = loading
        }
    }

    @JvmField
    var pending = false

    @JvmField
    var current: String? = null

    @JvmField
    val results = ArrayList<Any>()

    /** The list shows loading only while a search waits or runs. */
    fun refreshState() {
        host.listView.setLoading(pending)
    }
}
