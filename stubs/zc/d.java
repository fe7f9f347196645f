// Stand-in for ML Kit's recognized Text under its relocated short name: the whole text read from an image.
package zc;

public class d {
    public final String text;

    public d(String text) {
        this.text = text;
    }

    /** The text of a recognizer's result, empty when there is none. */
    public d(k8.bh_2 result) {
        this(result == null ? "" : result.text);
    }
}
