package app.functions

/** Receives a chosen number. */
typealias IntCallback = (Int) -> Unit
