package cc

/**
 * The secret lock credential: the saved password a lock screen checks typed codes against, and
 * its setting, change and removal.
 */
interface PremiumManager {
    /** Saves the code (hashed) with its type and whether fingerprint may open the lock. */
    fun save(str: String, i: Int, z: Boolean)

    /** True when the typed code matches the saved one. */
    fun check(str: String): Boolean

    fun hasPassword(): Boolean

    /** Removes the saved code. */
    fun remove()

    /** The saved credential's type (1: a password typed on the keyboard, else a PIN on the keypad); null when none is saved. */
    fun currentType(): Int?

    /** Whether fingerprint may open the lock. */
    fun currentFingerPrint(): Boolean
}
