package app.ui

/** A comparator that hands each pair to its function (kind 11: the function's answer as it is). */
class IndexComparator(val function: (Any?, Any?) -> Int, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = function(a, b)
}
