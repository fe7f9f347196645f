/*
 * Holds lock settings: a type, a password hash with its salt, and a fingerprint flag. Hand-written
 * hashCode and toString replace the generated ones.
 */
package app.lock

data class SecretPasswordModule(
    @JvmField val type: Int,
    @JvmField val passwordHash: String?,
    @JvmField val salt: String?,
    @JvmField val fingerPrint: Boolean
) {
    override fun hashCode(): Int {
        // Combines the fields in the order hash, salt, type, fingerprint with multiplier 31,
        // counting nulls as 0, which keeps equal objects hashing alike.
        var result = passwordHash?.hashCode() ?: 0
        result = result * 31 + (salt?.hashCode() ?: 0)
        result = result * 31 + type
        result = result * 31 + fingerPrint.hashCode()
        // The password is always null and adds nothing but the last factor
        return result * 31
    }

    override fun toString(): String =
        "SecretPasswordModule(passwordHash=$passwordHash, salt=$salt, type=$type, fingerPrint=$fingerPrint, password=null)"
}
