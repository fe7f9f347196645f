/*
 * Builds stable string ids and single-document paths for two kinds of query key, a0_2 and b0_2.
 * Any other subclass throws u_2(0) from both methods.
 */
package app.util

import ac.u_2
import app.pool.KindResolver
import app.util.o0_2
import nf.x_2
import va.a0_2
import va.b0_2
import va.q_2
import we.h
import ya.m_2

abstract class QueryKeyHolder {

    fun canonicalId(): String = when (this) {
        is a0_2 -> h.n(a.b(), "|", null, null, x_2(2), 30)
        is b0_2 -> {
            val key = a
            val startAfter = key.e
            val paginationSize = key.f
            val upper = key.h_2
            val lower = key.g
            // Built once and cached on the key.
            key.a ?: run {
                val keySb = StringBuilder()

                // Parts are added in a fixed order: key.d.i(), an optional "|cg:" part, "|f:" with
                // each filter, "|ob:" with each field and direction, then optional "|l:", "|lb:"
                // and "|ub:". For example, no start value, no filters, one ascending clause on x
                // and key.f of 10 give "<path>|f:|ob:xasc|l:10".
                keySb.append(key.d.i())

                startAfter?.let {
                    keySb.append("|cg:")
                        .append(it)
                }

                keySb.append("|f:")

                for (filter in key.c) {
                    keySb.append(filter.a())
                }

                keySb.append("|ob:")

                for (clause in key.b) {
                    keySb.append(clause.b.i())
                    keySb.append(if (KindResolver.isSame(clause.a, 1)) "asc" else "desc")
                }

                // A key.f value of -1 means no "|l:" part is added.
                if (paginationSize != -1L) {
                    keySb.append("|l:").append(paginationSize)
                }

                lower?.let {
                    keySb.append("|lb:")
                        .append(if (it.a) "b:" else "a:")
                        .append(it.a())
                }

                upper?.let {
                    keySb.append("|ub:")
                        .append(if (!it.a) "b:" else "a:")
                        .append(it.a())
                }

                keySb.toString().also { key.a = it }
            }
        }
        else -> throw u_2(0)
    }

    // Path of the single document this refers to, or null.
    fun source(): m_2? = when (this) {
        is a0_2 -> a.takeIf {
            // An a0_2 gives a path only when o0_2.c reports DOCUMENTS and o0_2.b returns exactly
            // one entry.
            o0_2.c(it) == q_2.DOCUMENTS
        }?.let { o0_2.b(it) }
            ?.takeIf { it.size == 1 }
            ?.let { paths ->
                m_2.v(paths[0])
            }
        is b0_2 -> a.takeIf {
            // A b0_2 gives key.d only when key.d() is true.
            it.d()
        }?.let { key ->
            key.d
        }
        else -> throw u_2(0)
    }
}
