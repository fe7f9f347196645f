/*
 * Bumps an AtomicInteger reached through reason, stores the new value in counter, then passes what
 * on.
 */
package app.counting

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import app.counting.b0_2
import app.counting.c_2
import app.counting.k0_2

suspend fun k0_2.countingSuspendLambda(counter: Ref.IntRef, reason: b0_2, what: Any?, incr: Boolean) {
    counter.element = (reason.f().b.b as AtomicInteger).incrementAndGet()
    b(what)
    if (incr) {
        // A null what contributes hash 0 here.
        reason.n.c1(c_2(what, what?.hashCode() ?: 0, counter.element))
    }
}
