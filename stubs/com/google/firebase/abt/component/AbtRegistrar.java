// Stand-in for Firebase A/B Testing's component registrar: builds the A/B testing component from its container.
package com.google.firebase.abt.component;

import app.components.Registrar;

public class AbtRegistrar {
    /** The A/B testing component of the container; this stand-in holds no experiments. */
    public static class AbtComponent {
        public final Registrar container;

        AbtComponent(Registrar container) {
            this.container = container;
        }
    }

    public static Object a(Registrar container) {
        return new AbtComponent(container);
    }
}
