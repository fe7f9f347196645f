/*
 * Turns a list of already-built l_2 arguments into a function object, picking the class and its
 * selector number from the kind fixed at construction. invoke treats its input as a List and
 * checks the list length against the arity of the chosen class, reporting a mismatch through
 * Logger2.fail. It then casts each element to l_2 and passes them, in their list order, to
 * BinaryFunction, UnaryFunction, ListFunction or TernaryFunction. Within each class the selector
 * numbers rise with kind, so the kinds of one class map onto a contiguous selector range.
 */
package app.functions

import app.util.Logger2
import hf.l_2

/**
 * Holds no state besides kind, so one instance can serve any number of invoke calls; kind is
 * exposed as a public JVM field.
 */
class FunctionFactory(
  @JvmField val kind: Int,
) : l_2 {
  @Override
  override fun invoke(input: Any): Any {
    // Kinds 1 to 28 each map to one fixed constructor call; kind 8, for example, needs two params
    // and returns BinaryFunction(params[0], params[1], 4), while kind 9 needs one and returns
    // UnaryFunction(3, params[0]).
    when (kind) {
      0 -> {
        input as List<*>
        TODO()
      }
      1 -> {
        val params = input as List<*>
        // The test uses !=, so too few and too many params are both reported, and the message
        // includes the size actually given; e.g. a three-element list here reports 3.
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        // Binary selectors run 0 to 14 across kinds 1, 3, 5, 7, 8, 10, 13, 14, 15, 18, 19, 20, 21,
        // 22 and 23, in that order.
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 0)
      }
      2 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        // Unary selectors run 0 to 9 across kinds 2, 4, 6, 9, 16, 24, 25, 26, 27 and 28, in that
        // order.
        return UnaryFunction(0, params[0] as l_2)
      }
      3 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 1)
      }
      4 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(1, params[0] as l_2)
      }
      5 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 2)
      }
      6 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(2, params[0] as l_2)
      }
      7 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 3)
      }
      8 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 4)
      }
      9 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(3, params[0] as l_2)
      }
      10 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 5)
      }
      11 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        // Kinds 11 and 12 still need exactly two elements, but they hand the whole list, uncast,
        // to ListFunction with selector 0 or 1, so element types are not checked in this branch.
        return ListFunction(0, params)
      }
      12 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return ListFunction(1, params)
      }
      13 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 6)
      }
      14 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 7)
      }
      15 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 8)
      }
      16 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(4, params[0] as l_2)
      }
      17 -> {
        val params = input as List<*>
        val config: FunctionConfig = FunctionDefaults.DEFAULT
        // This branch has no length check: a list of any size, empty included, goes to the
        // single-argument ListFunction constructor.
        return ListFunction(params)
      }
      18 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 9)
      }
      19 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 10)
      }
      20 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 11)
      }
      21 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 12)
      }
      22 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 13)
      }
      23 -> {
        val params = input as List<*>
        if (params.size != 2) Logger2.fail("Function should have exactly 2 params, but %d were given.", params.size)
        return BinaryFunction(params[0] as l_2, params[1] as l_2, 14)
      }
      24 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(5, params[0] as l_2)
      }
      25 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(6, params[0] as l_2)
      }
      26 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(7, params[0] as l_2)
      }
      27 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(8, params[0] as l_2)
      }
      28 -> {
        val params = input as List<*>
        if (params.size != 1) Logger2.fail("Function should have exactly 1 params, but %d were given.", params.size)
        return UnaryFunction(9, params[0] as l_2)
      }
      else -> {
        // Reached by every kind outside 0 to 28, negative values included: exactly three params
        // are expected, and all three are cast to l_2 for TernaryFunction with selector 0.
        val params = input as List<*>
        if (params.size != 3) Logger2.fail("Function should have exactly 3 params, but %d were given.", params.size)
        return TernaryFunction(params[0] as l_2, params[1] as l_2, params[2] as l_2, 0)
      }
    }
  }
  companion object {
    @JvmField
    val NOT_IMPLEMENTED = FunctionFactory(0)
  }
}
