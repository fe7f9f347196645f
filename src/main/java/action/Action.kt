package action

/** A tap action of a settings row: run by the row's click listener. */
interface Action : () -> Unit
