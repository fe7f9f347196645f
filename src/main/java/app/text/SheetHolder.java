package app.text;

/** Holds the context menu sheet while it is open (null otherwise). */
public class SheetHolder {
    public ContextMenuSheet sheet;
}
