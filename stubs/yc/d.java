// Stand-in for ML Kit's subject segmentation delegate under a relocated short name: the segmenter built for its options.
package yc;

public class d {
    public final xc.d options;

    public d(xc.d options) {
        this.options = options;
    }
}
