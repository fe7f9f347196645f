/*
 * Adapts a one-argument consumer to a no-argument call: invoke passes value.a to consumer, then
 * returns k_2.a.
 */
package app.callback

import hf.a_2
import hf.l_2
import kotlin.jvm.internal.s_2
import ve.k_2

class ValueConsumer(
    val consumer: l_2,
    val value: s_2,
    val kind: Int,
): a_2 {

    override fun invoke(): Any {
        when (kind) {
            0 -> consumer.invoke(value.a)
            else -> consumer.invoke(value.a)
        }
        return k_2.a
    }
}
