// Stand-in for media3's relocated Clock: elapsed real time.
package m2;

public interface c0_2 {
    long a();
}
