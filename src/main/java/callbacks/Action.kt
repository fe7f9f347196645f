package callbacks

/** An action with no arguments, run by the click helpers (InvokeClickListener). */
interface Action : () -> Any?
