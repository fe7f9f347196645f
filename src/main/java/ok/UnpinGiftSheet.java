/*
 * Builds a sheet for choosing a gift to unpin. It holds a title, a subtitle, a three-column grid
 * of the user's saved gifts and a button that starts disabled. The grid is fed from the
 * StarsController gift list for userId and reports back through a SheetActionCallback holding that
 * list and a ButtonStateCallback holding the button. A click passes the sheet, the list, savedGift
 * and callback to UnpinClickListener. The finished layout becomes customView.
 */
package ok;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layout.LayoutParamsFactory;
import app.layout.TextViewFactory;
import app.tasks.SavedGiftsCollectionState;
import app.tasks.StarsController;
import app.text.ActionButton;
import app.ui2.SheetActionCallback;

import com.chatgram.messenger.R;

import org.telegram.messenger.DoneCallback;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;

public final class UnpinGiftSheet
	extends ActionBarLayout2
{
	/**
	 * Starts at 0; nothing in this class writes it.
	 */
	public long savedGiftId = 0;

	public UnpinGiftSheet(Context context, long userId, TL_stars.SavedStarGift savedGift, Theme resourcesProvider, DoneCallback callback)
	{
		super(1, context, resourcesProvider, false);

		setupSheet();

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);

		TextView title = TextViewFactory.create(context, 20, Theme2.KEY_DIALOG_TITLE, true, resourcesProvider);
		title.setText(LocaleController.getString(R.string.Gift2UnpinAlertTitle, null));
		layout.addView(title, LayoutParamsFactory.linearWithMargins(22, 12, 22, 0, -1, -2));

		TextView subtitle = TextViewFactory.create(context, 14, Theme2.KEY_DIALOG_TEXT, false, resourcesProvider);
		subtitle.setText(LocaleController.getString(R.string.Gift2UnpinAlertSubtitle, null));

		layout.addView(subtitle, LayoutParamsFactory.linearWithMargins(22, 4.33f, 22, 10, -1, -2));

		ActionButton btn = new ActionButton(context, resourcesProvider, true);
		StarsController c = StarsController.getInstance(currentAccount, false);
		// This one list state is shared by the grid's callback and the button's click listener, so
		// both see the same collection.
		SavedGiftsCollectionState state = c.getGiftsList(userId, true);

		GiftGridView grid = new GiftGridView(context, currentAccount, 0, false, new SheetActionCallback(2, this, state), new ButtonStateCallback(2, this, btn), null, resourcesProvider);
		grid.setSpanCount(3);
		grid.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// With scrolling off and height -2, the grid lays out all of its rows inside the sheet
		// rather than scrolling within it.
		grid.setScrollEnabled(false);

		layout.addView(grid, LayoutParamsFactory.linearWithMargins(11, 0, 11, 0, -1, -2));

		btn.setText(LocaleController.getString(R.string.Gift2UnpinAlertButton, null), false, true);

		layout.addView(btn, LayoutParamsFactory.linearWithMargins(22, 9, 22, 9, -1, 48));

		// The button starts disabled; in this class only the ButtonStateCallback given to the grid
		// holds a reference to it.
		btn.setEnabled(false);

		btn.setOnClickListener(new UnpinClickListener(this, state, savedGift, callback, 0));

		customView = layout;
	}
}
