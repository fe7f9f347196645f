package app.ui3;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The premium preview shown on a profile: a click opens the premium screen from the fragment it is
 * shown in.
 */
public class PremiumPreview extends FrameLayout {
    public final BaseFragment fragment;

    public PremiumPreview(Context context, BaseFragment fragment) {
        super(context);
        this.fragment = fragment;
    }
}
