// Stand-in for a relocated two-argument block run on a receiver with the failure that ended it.
package r1;

public interface o_2 {
    void b(Object receiver, Throwable cause);
}
