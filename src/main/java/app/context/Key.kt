package app.context

/**
 * Key of a context element.
 */
interface Key
