package app.enums

/**
 * Marks a read-only list of an enum's constants.
 */
interface ChatItem
