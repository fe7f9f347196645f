/*
 * Singleton ValueEncoder whose encode always ends by throwing. Initializing the class runs a
 * nested a_2 call chain over Target.class.
 */
package app.util;

import com.google.android.recaptcha.internal.a_2;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;

public final class Op1Handler implements ValueEncoder {
    public static final Op1Handler INSTANCE = new Op1Handler();

    static {
        // Layers a_2.n with counts 3 and then 2 around a CallController(1), each level wrapped by
        // a_2.s, and the result goes to a_2.u.
        a_2.u(a_2.s(Target.class,
                a_2.n(3,
                a_2.s(Target.class,
                a_2.n(2,
                a_2.s(Target.class, new CallController(1)))))));
    }

    @Override
    public final void encode(Object target, Object listener) {
        if (target == null) {
            EncoderContext castListener = (EncoderContext) listener;
            // Throwing null raises NullPointerException.
            throw null;
        }
        // Every non-null target throws ClassCastException.
        throw new ClassCastException();
    }
}
