/*
 * The shortest of the package's oa.d singletons: its class initializer nests a_2 calls for only 2
 * and 3, and accept throws whatever it receives.
 */
package app.util;

public final class ConstantsMapperD implements oa.d {
    public static final ConstantsMapperD INSTANCE = new ConstantsMapperD();

    static {
        // a_2.s wraps e0_2(1) with h0_2.class, a_2.n adds 2, another a_2.s follows, then a_2.n
        // adds 3 and a_2.u gets the outer value.
        com.google.android.recaptcha.internal.a_2.u(com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(3,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class,
                com.google.android.recaptcha.internal.a_2.n(2,
                com.google.android.recaptcha.internal.a_2.s(h0_2.class, new e0_2(1)))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            // A second argument that is not an oa.e_2 throws ClassCastException here, before throw
            // null.
            oa.e_2 context = (oa.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
