/*
 * Immutable pair of a text label and a boolean enabled flag, both fixed by the constructor.
 */
package app.roulette;

public final class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(final String label, final boolean enabled) {
        this.enabled = enabled;
        this.label = label;
    }
}
