package app.functions

/** A two-value function picked by kind; kind 14 compares two indexes from the highest down. */
class LambdaWrapper(val kind: Int) : (Any?, Any?) -> Int {
    override fun invoke(a: Any?, b: Any?): Int = when (kind) {
        14 -> (b as Int).compareTo(a as Int)
        else -> 0
    }
}
