// Stand-in for a relocated collector that receives the values of a session (b is emit).
package app.counting;

public interface k0_2 {
    void b(Object value);
}
