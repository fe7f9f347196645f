package app.functions

/**
 * An action that produces a value when invoked.
 */
interface Action : () -> Any
