package loading;

import android.view.View;

/**
 * Shows that a request runs on the view that started it: while loading the view is disabled and
 * dimmed.
 */
public class ProgressLoader {
    public final View view;
    public boolean loading;

    public ProgressLoader(View view) {
        this.view = view;
    }

    public void start() {
        loading = true;
        view.setEnabled(false);
        view.setAlpha(0.5f);
    }

    public void stop() {
        loading = false;
        view.setEnabled(true);
        view.setAlpha(1f);
    }
}
