package app.result

/**
 * Outcome of an asynchronous task, handed to its result callback.
 */
class TaskResult
