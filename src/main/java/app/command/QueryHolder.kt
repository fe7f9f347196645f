package app.command

/**
 * A query typed into a field (MultiTextWatcher's last mode): each edit, unless a search is busy,
 * keeps the text as the query and searches for it.
 */
class QueryHolder(private val onSearch: (String, Boolean) -> Unit) {
    @JvmField
    var busy = false

    @JvmField
    var ready = false

    @JvmField
    var query: String = ""

    fun search(fromTyping: Boolean) {
        onSearch(query, fromTyping)
    }
}
