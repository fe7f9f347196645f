package app.autopost

/** What a folder run reports: the folders cut to the chat limit (title to limit) and the error text, if any. */
class RequestResult(@JvmField val truncated: LinkedHashMap<Any, Any?>, @JvmField val error: String?)
