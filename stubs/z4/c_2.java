// Stand-in for a library factory interface under its relocated short name.
package z4;

public interface c_2 {
    int t0(int i, int i2, int i3);
    Object B0();
}
