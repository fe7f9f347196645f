package app.callbacks

/** An action with no arguments (callbacks.Action under the package name ViewFactory imports). */
interface Action : callbacks.Action
