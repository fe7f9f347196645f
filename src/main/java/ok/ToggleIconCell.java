/*
 * A popup menu item with 18dp side padding, themed text and icon colours, and its icon shifted 2dp
 * right. It attaches a SelectListener to the icon and fixes its own measured width.
 */
package ok;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import app.listeners.SelectListener;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.MenuSubItemView;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;

public final class ToggleIconCell extends MenuSubItemView
{
	public final int mode;
	public long lastTimestamp;
	public PopupMenuLayout menuView;

	public ToggleIconCell(int mode, Context context, Theme resourcesProvider)
	{
		super(0, context, resourcesProvider, false, false);
		this.mode = mode;
		setPadding(AndroidUtilities.dp(18), 0, AndroidUtilities.dp(18), 0);
		int color = Theme2.KEY_MENU_TEXT;
		int iconColor = Theme2.KEY_MENU_ICON;
		setColorKeys(color, iconColor);
		setIconColor(Theme2.getColor(iconColor, resourcesProvider), PorterDuff.Mode.SRC_IN);
		iconView.setTranslationX(AndroidUtilities.dp(2));
		setIconMode(2);
		setBackground(null);
		// The listener gets this cell and the value 5, and is notified as the icon view attaches
		// to or detaches from a window.
		View.OnAttachStateChangeListener listener = new SelectListener(this, 5);
		iconView.addOnAttachStateChangeListener(listener);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		// An AT_MOST spec is replaced by 250dp, even if that exceeds the limit; at density 2, a
		// 600px AT_MOST spec becomes exactly 500px. EXACTLY and UNSPECIFIED specs keep their own
		// size.
		if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST)
		{
			width = AndroidUtilities.dp(250);
		}
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec);
	}
}
