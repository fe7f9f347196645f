package app.premium

/** The callback a premium payment reports to: a [PaymentError] or, on success, a [ChatView]. */
typealias DataInteractor = (Any?) -> Any?
