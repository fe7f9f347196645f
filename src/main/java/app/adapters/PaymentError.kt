package app.adapters

/** Receives the id of the resolved sponsored target and its platform, or nulls when there is none. */
fun interface PaymentError {
    fun invoke(targetId: Long?, platform: String?)
}
