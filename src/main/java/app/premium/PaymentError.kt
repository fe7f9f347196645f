package app.premium

/** A premium payment that did not go through, with the error text that says why (e.g. "NO_POST"). */
data class PaymentError(@JvmField val error: String)
