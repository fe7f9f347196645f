// Stand-in for the base messenger's message search preview delegate (a kind-switch) under a relocated package.
package preview;

public class PreviewCallbacks {
    public final int kind;

    public PreviewCallbacks(int kind) {
        this.kind = kind;
    }
}
