// Stand-in for ML Kit's segmentation delegate creator under a relocated short name.
package yc;

public class c_2 {
    /** Creates the delegate for the options. */
    public Object R0(xc.d options) {
        return new d(options);
    }
}
