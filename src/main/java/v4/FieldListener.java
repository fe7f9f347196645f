package v4;

import app.ui.AppContext;
import app.ui.PageCaptionView;

/** Run when a page editor field's text changed; kind 2 stores a caption's text into its block. */
public final class FieldListener implements Runnable {
    public final int kind;
    public final Object target;
    public final AppContext host;

    public FieldListener(int kind, Object target, AppContext host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public void run() {
        ((PageCaptionView) target).saveCaptionText();
    }
}
