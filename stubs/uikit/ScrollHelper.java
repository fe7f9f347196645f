// Stand-in for the base messenger's list scroll helper under a relocated package: the kind of scrolling it helps with.
package uikit;

public class ScrollHelper {
    public final int kind;

    public ScrollHelper(int kind) {
        this.kind = kind;
    }
}
