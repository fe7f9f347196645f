/*
 * Runnable that moves an editor's caret to a stored position. When run, it first calls
 * flushPendingChanges and only then reads length(), which caps the position from above. The mode
 * fixed at construction picks the branch, and every mode except 3 also clamps from below at zero.
 */
package app.ui;

public final class CursorMoveTask implements Runnable {
    public final CellEditor editor;
    public final int position;
    public final int mode;

    public CursorMoveTask(CellEditor cellEditor, int position, int mode) {
        this.mode = mode;
        this.editor = cellEditor;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CellEditor editor1 = this.editor;
                editor1.flushPendingChanges();
                // Example: position 12 with a length of 8 gives 8, and position -1 gives 0.
                editor1.setSelection(Math.max(0, Math.min(this.position, editor1.length())));
                break;
            case 1:
                CellEditor editor2 = this.editor;
                editor2.flushPendingChanges();
                editor2.setSelection(Math.max(0, Math.min(this.position, editor2.length())));
                break;
            case 2:
                CellEditor editor3 = this.editor;
                editor3.flushPendingChanges();
                editor3.setSelection(Math.max(0, Math.min(this.position, editor3.length())));
                break;
            case 3:
                CellEditor editor4 = this.editor;
                editor4.flushPendingChanges();
                // Mode 3 applies only the upper bound, so any position at or below the length is
                // passed on unchanged.
                editor4.setSelection(Math.min(this.position, editor4.length()));
                break;
            default:
                CellEditor editor5 = this.editor;
                editor5.flushPendingChanges();
                editor5.setSelection(Math.max(0, Math.min(this.position, editor5.length())));
                break;
        }
    }
}
