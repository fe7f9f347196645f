package app.dispatch;

import android.view.View;

/**
 * Gives a fraction (for example how far a view is dimmed) for the view it is asked about.
 */
public abstract class FractionCallback {
    public abstract float getFraction(View view);
}
