// Stand-in for a relocated drawing library's effect entry: a primary result and an optional alternate.
package effects;

public class EffectEntry {
    public EffectResult primary;
    public EffectResult alternate;
}
