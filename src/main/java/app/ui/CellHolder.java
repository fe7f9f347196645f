package app.ui;

/** What a page editor cell is bound to: the editor that owns the list ({@link #owner}). */
public class CellHolder {
    public final Owner owner;

    public CellHolder(Owner owner) {
        this.owner = owner;
    }

    /** The editor that owns the cells; it holds the text selection running over them. */
    public interface Owner {
        org.telegram.ui.Cells.TextSelectionHelper getTextSelectionHelper();
    }
}
