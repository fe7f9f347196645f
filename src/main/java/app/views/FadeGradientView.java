package app.views;

/** The fade over a list's edges under the name the app's screens import (widgets.FadeGradientView). */
public class FadeGradientView extends widgets.FadeGradientView {
    public FadeGradientView(android.content.Context context) {
        super(context);
    }
}
