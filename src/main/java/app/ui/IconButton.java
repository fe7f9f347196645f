package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import org.telegram.ui.ActionBar.o6_2;
import org.telegram.ui.ActionBar.s6_2;

/** A round icon button tinted with the theme's accent text colour. */
public class IconButton extends ImageView {
    public final o6_2 resourcesProvider;
    /** Where the icon sits inside the button (Gravity flags). */
    public int gravity;

    public IconButton(int iconRes, Context context, o6_2 resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
        setImageResource(iconRes);
        setScaleType(ScaleType.CENTER);
    }

    /** Tints the icon with the current theme colour. */
    public void updateColors() {
        setColorFilter(s6_2.w0(s6_2.Ci, resourcesProvider), PorterDuff.Mode.SRC_IN);
    }
}
