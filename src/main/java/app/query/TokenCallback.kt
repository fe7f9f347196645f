package app.query

/** Receives a token once it is available. */
typealias TokenCallback = (String) -> Unit
