package app.text;

/** A context menu sheet whose items are picked by id; selectedId is the last one picked (0: none). */
public class ContextMenuSheet {
    public long selectedId;

    public void select(long id, boolean animated) {
        selectedId = id;
    }
}
