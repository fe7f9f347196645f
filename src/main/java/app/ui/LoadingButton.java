package app.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * A text button that can show it is busy: while loading it is disabled and dimmed.
 */
public class LoadingButton extends TextView {
    public boolean loading;

    public LoadingButton(Context context) {
        super(context);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        setEnabled(!loading);
        setAlpha(loading ? 0.5f : 1f);
    }
}
