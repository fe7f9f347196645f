// Stand-in for a relocated sparks effect: one spark particle.
package effects;

public class Spark {
    public float x;
    public float y;
    public float alpha;
}
