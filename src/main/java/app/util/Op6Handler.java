/*
 * Singleton ValueEncoder whose encode always ends by throwing. Initializing the class runs a
 * nested a_2 call chain over Target.class.
 */
package app.util;

import com.google.android.recaptcha.internal.a_2;

import app.encoders.EncoderContext;
import app.encoders.ValueEncoder;

public final class Op6Handler implements ValueEncoder {
    public static final Op6Handler INSTANCE = new Op6Handler();

    static {
        // The a_2.n counts descend 4, 3, 2 toward the innermost CallController(1), each level
        // wrapped in a_2.s, and a_2.u gets the outermost result.
        a_2.u(a_2.s(Target.class,
                a_2.n(4,
                a_2.s(Target.class,
                a_2.n(3,
                a_2.s(Target.class,
                a_2.n(2,
                a_2.s(Target.class, new CallController(1)))))))));
    }

    @Override
    public final void encode(Object target, Object listener) {
        // A null target casts listener to EncoderContext, which can throw ClassCastException,
        // before throwing NullPointerException.
        if (target == null) {
            EncoderContext castListener = (EncoderContext) listener;
            throw null;
        }
        // Non-null targets end in ClassCastException.
        throw new ClassCastException();
    }
}
