package app.callback

/**
 * Base of requests answered asynchronously.
 */
open class AsyncRequest
