package cards;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A profile panel whose content shows once loaded; a cover (fadingView) with a progress bar hides it until then. */
public class ProfilePanel extends FrameLayout {
    public final View contentView;
    public final View fadingView;
    public final LoadProgressView loadingView;
    public boolean loaded;

    public ProfilePanel(Context context, View content) {
        super(context);
        contentView = content;
        fadingView = new View(context);
        fadingView.setBackgroundColor(0xffffffff);
        loadingView = new LoadProgressView(context);
        addView(content);
        addView(fadingView);
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, org.telegram.messenger.AndroidUtilities.dp(2)));
    }

    /** The content finished loading. */
    public void onLoaded() {
        loaded = true;
    }
}
