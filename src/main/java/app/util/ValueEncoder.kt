/*
 * Encodes a value tree recursively through b_2. The ordinal of value.T() picks a branch, each
 * branch first passes a marker number to e.c, then passes the payload through the calls on e.
 * Lists and maps recurse into their children and end with e.c(2). Any other ordinal throws
 * IllegalArgumentException naming the type.
 */
package app.util

import app.pool.KindResolver
import w.Interpolator
import wa.b_2
import ya.m_2
import ya.r_2
import zb.f2_2

object ValueEncoder {

    @JvmStatic
    fun encodeValue(value: f2_2, e: b_2) {
        when (KindResolver.ordinalOf(value.T())) {
            0 -> {
                e.c(5)
            }
            1 -> {
                e.c(10)
                e.c(if (value.H()) 1L else 0L)
            }
            2 -> {
                // This branch shares marker 15 with finite doubles and converts to Double, so an
                // integer and an equal double produce the same calls.
                e.c(15)
                e.a(value.O().toDouble())
            }
            3 -> {
                val d = value.K()
                // NaN uses marker 13 with no payload. Since -0.0 == 0.0 is true, both zeros are
                // passed as 0.0 and give the same output.
                if (d.isNaN()) {
                    e.c(13)
                } else {
                    e.c(15)
                    e.a(if (d == -0.0) 0.0 else d)
                }
            }
            4 -> {
                val timestamp = value.S()
                e.c(20)
                // Passes x() and then w() of the timestamp, both widened to Long.
                e.c(timestamp.x().toLong())
                e.c(timestamp.w().toLong())
            }
            5 -> {
                val text = value.R()
                e.c(25)
                e.d(text)
                e.c(2)
            }
            6 -> {
                e.c(30)
                val bytes = value.I()
                // The value of e.a decides between two sets of writer methods: b and d when it is
                // 0, c and e otherwise. Either way each byte is passed first, then bytes 0 and 1.
                when (e.a) {
                    0 -> {
                        val writer = e.b.a
                        for (i in 0 until bytes.size()) {
                            writer.b(bytes.i(i))
                        }
                        writer.d(0.toByte())
                        writer.d(1.toByte())
                    }
                    else -> {
                        val writer = e.b.a
                        for (i in 0 until bytes.size()) {
                            writer.c(bytes.i(i))
                        }
                        writer.e(0.toByte())
                        writer.e(1.toByte())
                    }
                }
                e.c(2)
            }
            7 -> {
                val reference = value.Q()
                e.c(37)
                val path = m_2.v(reference)
                // The first five path segments are not written.
                for (i in 5 until path.a.size) {
                    val seg = path.s(i)
                    e.c(60)
                    e.d(seg)
                }
            }
            8 -> {
                val v = value.N()
                e.c(45)
                e.a(v.w())
                e.a(v.x())
            }
            9 -> {
                val list = value.G()
                e.c(50)
                for (item in list.a()) {
                    // Each element goes through encodeValue, so nesting depth is limited only by
                    // the call stack.
                    encodeValue(item, e)
                }
                e.c(2)
            }
            10 -> {
                // A map whose "__type__" entry equals r_2.e becomes a single Int.MAX_VALUE marker,
                // and its contents are skipped.
                if (r_2.e == value.P().w()["__type__"]) {
                    e.c(Int.MAX_VALUE.toLong())
                    return
                }
                // When r_2.s accepts the map, the calls are 53, then 15 with arr.y() of the list
                // under "value", then 25 with the key "value", then that list encoded recursively,
                // with no trailing 2. The !! throws if "value" is missing.
                if (r_2.s(value)) {
                    val map = value.P().w()
                    e.c(53)
                    val arr = map["value"]!!.G()
                    e.c(15)
                    e.c(arr.y().toLong())
                    e.c(25)
                    e.d("value")
                    encodeValue(map["value"]!!, e)
                    return
                }
                val map = value.P()
                e.c(55)
                // Entries follow the map's iteration order, and each key comes after marker 25 and
                // before its encoded value.
                for ((k, v) in map.w()) {
                    e.c(25)
                    e.d(k)
                    encodeValue(v, e)
                }
                e.c(2)
            }
            else -> throw IllegalArgumentException("unknown index value type ${Interpolator.nameOf(value.T())}")
        }
    }
}
