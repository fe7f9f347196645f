/*
 * Singleton ValueEncoder whose encode only ever throws. Class initialization runs the deepest a_2
 * call chain among these handlers over Target.class.
 */
package app.util;

import com.google.android.recaptcha.internal.a_2;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;

public final class Op14Handler implements ValueEncoder {
    public static final Op14Handler INSTANCE = new Op14Handler();

    static {
        // The a_2.n counts descend from 6 to 2 around a CallController(1), with each level wrapped
        // in a_2.s, and a_2.u receives the outermost result.
        a_2.u(a_2.s(Target.class,
                a_2.n(6,
                a_2.s(Target.class,
                a_2.n(5,
                a_2.s(Target.class,
                a_2.n(4,
                a_2.s(Target.class,
                a_2.n(3,
                a_2.s(Target.class,
                a_2.n(2,
                a_2.s(Target.class, new CallController(1)))))))))))));
    }

    @Override
    public final void encode(Object target, Object listener) {
        // A null target casts listener to EncoderContext, which can throw ClassCastException,
        // before raising NullPointerException.
        if (target == null) {
            EncoderContext castListener = (EncoderContext) listener;
            throw null;
        }
        // Any non-null target throws ClassCastException.
        throw new ClassCastException();
    }
}
