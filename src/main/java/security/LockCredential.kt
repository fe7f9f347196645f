package security

/**
 * The saved secret lock credential a lock screen checks typed codes against.
 */
interface LockCredential {
    /** True when the typed code matches the saved one. */
    fun check(code: String): Boolean

    /** The saved credential's type (1: a password typed on the keyboard, else a PIN on the keypad); null when none is saved. */
    fun currentType(): Int?
}
