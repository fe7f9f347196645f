package org.renrarix.utils

/**
 * Chat-lock password settings.
 */
data class ChatLockPassword(
    val passwordHash: String? = null,
    val salt: String? = null,
    val type: Int = 0,
    val fingerPrint: Boolean = false,
    val password: String? = null,
)
