// Stand-in for a byte buffer under its relocated short name.
package eg;

public class Buffer2 {
}
