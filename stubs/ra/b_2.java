// Stand-in for the relocated protocol-buffer enum interface: a constant that reports its wire number.
package ra;

public interface b_2 {
    int getValue();
}
