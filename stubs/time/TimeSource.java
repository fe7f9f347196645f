// Stand-in for a relocated copy of the transport library's clock.
package time;

public interface TimeSource {
    long now();
}
