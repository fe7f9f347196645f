// Stand-in for a relocated drawing library's effect result: the size an effect produced.
package effects;

public class EffectResult {
    public int height;
}
