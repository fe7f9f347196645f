package app.autopost2

/** One choice of an options list; checked marks the chosen one. */
class OptionItem(val title: String) {
    var checked = false
}
