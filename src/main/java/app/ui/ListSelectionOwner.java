package app.ui;

/**
 * A selection owner that is the page editor's list: it holds the selection and the texts edited in
 * its cells.
 */
public class ListSelectionOwner implements SelectionOwner {
    public final ChatFragmentView view;

    public ListSelectionOwner(ChatFragmentView view) {
        this.view = view;
    }
}
