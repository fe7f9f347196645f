/*
 * Same shape as the other oa.d singletons in this package, but its class initializer nests the
 * a_2.n and a_2.s calls for the integers 2 through 7, one level deeper than the 2 to 6 chains.
 * accept never returns normally.
 */
package app.util;

public final class ConstantsMapperB implements oa.d {
    public static final ConstantsMapperB INSTANCE = new ConstantsMapperB();

    static {
        // Innermost first: a_2.s wraps e0_2(1) with h0_2.class, then a_2.n adds 2, and the pairs
        // repeat up to 7 before a_2.u takes the result, once per class load.
        com.google.android.recaptcha.internal.a_2.u(com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(7,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(6,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(5,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(4,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(3,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(2,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class, new e0_2(1)))))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            // With a null first argument, a non-oa.e_2 second argument fails this cast with
            // ClassCastException; otherwise throw null yields NullPointerException.
            oa.e_2 context = (oa.e_2) obj2;
            throw null;
        }
        // Every non-null first argument lands here.
        throw new ClassCastException();
    }
}
