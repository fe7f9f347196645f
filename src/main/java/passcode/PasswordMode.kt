package passcode

/** What the password screen asks for: SET_NEW takes a new password, typed twice. */
enum class PasswordMode {
    SET_NEW,
}
