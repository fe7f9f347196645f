// Stand-in for a relocated drawing library's effect helper (held, never called, by the painters).
package effects;

public class EffectHelper {
}
