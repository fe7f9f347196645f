package callbacks;

import app.ui.AppContext;

/** Run when a page editor field needs redrawing (kind 3: a caption's field); the editor redraws. */
public final class HighlightResult implements Runnable {
    public final int kind;
    public final Object target;
    public final AppContext host;

    public HighlightResult(int kind, Object target, AppContext host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public void run() {
        host.invalidate();
    }
}
