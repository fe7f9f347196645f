package app.common

/**
 * Holds one value, for example the name of a DataStore file.
 */
class ValueHolder(var value: Any?)
