/*
 * Implements oa.d as a shared singleton whose accept throws on every call. Loading the class runs
 * a nested chain of a_2 calls once, and INSTANCE is assigned before that chain because static
 * initializers run in textual order.
 */
package app.util;

public final class ConstantsMapperA implements oa.d {
    public static final ConstantsMapperA INSTANCE = new ConstantsMapperA();

    static {
        // Evaluated from the inside out: e0_2(1) is wrapped by a_2.s with h0_2.class, then by
        // a_2.n with 2, and so on upward to 6, and the outermost value goes to a_2.u.
        com.google.android.recaptcha.internal.a_2.u(com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(6,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(5,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(4,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(3,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(2,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class, new e0_2(1)))))))))))));
    }

    @Override
    public final void accept(Object obj, Object obj3) {
        if (obj == null) {
            // The second argument is still cast, so a value that is not an oa.e_2 ends in
            // ClassCastException before throw null raises NullPointerException.
            oa.e_2 context = (oa.e_2) obj3;
            throw null;
        }
        // Any non-null first argument ends here.
        throw new ClassCastException();
    }
}
