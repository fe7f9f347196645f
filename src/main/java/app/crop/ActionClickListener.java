/*
 * Maps a click to one CropActions operation chosen by op: 0 copies the actions' isMirrored() value
 * into the view through setMirrored, 1 calls reset(), and any other value copies isRotated()
 * through setRotated. Every branch reads view.actions at click time and does nothing when it is
 * null.
 */
package app.crop;

import android.view.View;

/**
 * A simple click listener implementation for the CropEditorView.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int op;
    public final CropEditorView view;

    public ActionClickListener(CropEditorView view, int op) {
        this.op = op;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (op) {
            case 0 -> {
                CropActions act1 = view.actions;
                if (act1 != null) {
                    view.setMirrored(act1.isMirrored());
                }
            }
            case 1 -> {
                CropActions act2 = view.actions;
                if (act2 != null) {
                    act2.reset();
                }
            }
            default -> {
                CropActions act3 = view.actions;
                if (act3 != null) {
                    view.setRotated(act3.isRotated());
                }
            }
        }
    }
}
