/*
 * Holds one static value, which h8.s0.a returns when given a LazyFactory built with 13.
 */
package app.roulette;

import app.config.LazyFactory;

public abstract class RouletteDefaults {
    public static final ve.h lazyInstance = h8.s0.a(new LazyFactory(13));
}
