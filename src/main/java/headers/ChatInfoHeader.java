/*
 * Stacks three children top to bottom, each centred across the width: an 80 dp square i9_2, then
 * two TextViews, the larger first.
 */
package headers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.Components.i9_2;

/** A chat's header in a sheet: its avatar, then its title and a line under it, centred. */
public class ChatInfoHeader extends LinearLayout {
    public final View avatarView;
    public final View titleView;
    public final View subtitleView;
    /**
     * Kept as given; the constructor does not use it to change the layout.
     */
    public final int kind;

    public ChatInfoHeader(Context context, int kind) {
        super(context);
        this.kind = kind;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        avatarView = new i9_2(context);
        // The avatar's box is fixed at 80 dp each way, converted to pixels with
        // AndroidUtilities.dp.
        addView(avatarView, new LayoutParams(AndroidUtilities.dp(80), AndroidUtilities.dp(80)));
        TextView title = new TextView(context);
        // setTextSize(float) is in scaled pixels, so 20 here and 14 below follow the user's font
        // size setting.
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        titleView = title;
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView subtitle = new TextView(context);
        subtitle.setTextSize(14);
        subtitle.setGravity(Gravity.CENTER);
        subtitleView = subtitle;
        addView(subtitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
