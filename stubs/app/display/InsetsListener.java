// Stand-in for the base messenger's listener of an overlay's layout changes (flags tell what changed).
package app.display;

public interface InsetsListener {
    void updateLayout(int flags);
}
