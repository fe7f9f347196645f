// Stand-in for a relocated remote-config library's rollout assignment.
package rollouts;

public class RolloutEntry {
    public static final Object SCHEMA = new Object();
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long revision;
}
