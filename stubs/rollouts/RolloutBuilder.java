// Stand-in for a relocated remote-config library's rollout assignment builder.
package rollouts;

public class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long revision;
    public int presentFields;

    /**
     * build() never reads presentFields, so unset fields stay null or zero, where the library's
     * builder throws on missing ones.
     */
    public RolloutEntry build() {
        RolloutEntry entry = new RolloutEntry();
        entry.rolloutId = rolloutId;
        entry.variantId = variantId;
        entry.parameterKey = parameterKey;
        entry.parameterValue = parameterValue;
        entry.revision = revision;
        return entry;
    }
}
