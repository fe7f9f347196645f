package app.premium

/** Receives the outcome of a premium payment: a [PaymentError], or the success value of the payment. */
fun interface PaymentResultCallback {
    fun invoke(result: Any?)
}
