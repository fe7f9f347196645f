package app.ui;

/**
 * Told when an editor's pending edit is to be written into its block.
 */
public interface EditorListener {
    void applyPendingState();
}
