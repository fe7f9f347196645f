package app.coroutines

/** Named settings handed to a component when it is created. */
class Parameters(@JvmField val values: Map<String, Any?> = emptyMap())
