/*
 * A bottom sheet showing the account's gift auctions, one AuctionRowView per auction, under a
 * plural title that counts them. It adds itself to the AuctionsController listeners on
 * construction and removes itself in dismiss, so updates reach it only until it is dismissed. Rows
 * are indexed by gift id. onAuctionsUpdated copies the list, retitles the sheet and gives each row
 * its loaded state and the time until its next round. Rows are created only in the constructor, so
 * any auction that appears later has no row and is skipped.
 */
package ok;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.LinearLayout;

import app.layout.LayoutParamsFactory;
import app.ui.PlanClickListener;
import app.ui.SharedCallback;

import com.chatgram.messenger.R;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.AuctionsController;
import org.telegram.messenger.AuctionsListener;
import org.telegram.messenger.GiftAuction;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.Log2;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.ListAdapterBase;
import org.telegram.ui.Components.RecyclerBottomSheet;
import org.telegram.ui.Components.RecyclerHost;
import org.telegram.ui.Components.SheetListAdapter;
import org.telegram.ui.Components.WrapperLayout;

public final class GiftAuctionsSheet
	extends RecyclerBottomSheet
	implements AuctionsListener
{
	public final WrapperLayout container;
	/**
	 * Copy of the last list handed to onAuctionsUpdated; getTitle counts it.
	 */
	public ArrayList auctions;
	public boolean dataLoaded;
	/**
	 * Maps each giftId to its row; entries are added only in the constructor.
	 */
	public final LongSparseArray rowsById;
	public int backgroundColor;
	public SheetListAdapter listAdapter;

	public GiftAuctionsSheet(Context context)
	{
		super(context, null, false, false, 2, null);

		rowsById = new LongSparseArray<>();
		auctions = new ArrayList<>();
		// The colour is cached so updateColors resets the sheet background only when the theme
		// value actually changes.
		backgroundColor = Theme2.resolveColor(null, Theme2.KEY_SHEET_BACKGROUND, false);
		setSheetBackground(backgroundColor);

		// This registration must be matched by the removal in dismiss, or the controller keeps
		// calling this sheet.
		AuctionsController.getInstance(currentAccount).listeners.add(this);

		showHandle = false;
		topPadding = AndroidUtilities.dp(12);

		setupSheet();

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setClipChildren(false);
		layout.setClipToPadding(false);
		layout.setClickable(true);

		container = WrapperLayout.wrap(-1, layout);

		recyclerListView.setPadding(sidePadding, AndroidUtilities.dp(9), sidePadding, AndroidUtilities.dp(9));
		recyclerListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

		// listAdapter is not assigned in this constructor; it relies on createAdapter having run
		// earlier during construction.
		listAdapter.setHeaderVisible(false);

		ArrayList auctions = AuctionsController.getInstance(currentAccount).auctions;
		for (Object item : auctions)
		{
			GiftAuction auction = (GiftAuction) item;
			AuctionRowView row = new AuctionRowView(context, auction);
			row.actionButton.setOnClickListener(new PlanClickListener(this, context, auction, 3));
			layout.addView(row, LayoutParamsFactory.linear(-1, -2));
			rowsById.put(auction.giftId, row);
		}

		// The first update runs with dataLoaded still false, so every row starts in its not-loaded
		// state.
		onAuctionsUpdated(auctions);
	}

	@Override
	public final ListAdapterBase createAdapter(RecyclerHost recyclerHost)
	{
		listAdapter = new SheetListAdapter(recyclerListView, getContext(), currentAccount, 0, true, new SharedCallback(this, 9), resourcesProvider);
		listAdapter.applyPadding = false;
		return listAdapter;
	}

	@Override
	public final CharSequence getTitle()
	{
		if (auctions == null)
		{
			return null;
		}
		return LocaleController.formatPluralString(R.string.Gift2ActiveAuctionsActiveAuctionsTitle, null, null, auctions.size());
	}

	@Override
	public final void dismiss()
	{
		AuctionsController.getInstance(currentAccount).listeners.remove(this);
		super.dismiss();
	}

	@Override
	public final void onAuctionsUpdated(ArrayList auctions)
	{
		this.auctions = new ArrayList<>(auctions);
		actionBar.setTitle(getTitle());

		for (Object item : auctions)
		{
			GiftAuction auction = (GiftAuction) item;
			TL_stars.TL_starGiftAuctionState state = auction.state;
			// An auction with no state is treated as having its next round at 0, which the clamp
			// below turns into zero time left.
			int nextRoundAt = state != null ? state.next_round_at : 0;

			AuctionRowView row = (AuctionRowView) rowsById.get(auction.giftId);
			if (row != null)
			{
				row.setLoaded(dataLoaded);
				// The difference is clamped at zero: next round at 1100 and current time 1030
				// gives 70, while 1000 against 1030 gives 0, not -30.
				long timeLeft = Math.max(0, nextRoundAt - ConnectionsManager.getInstance(currentAccount).getCurrentTime());
				row.setTimeLeft(timeLeft, dataLoaded);
				row.timerView.setTime(timeLeft);
			}
		}
	}

	@Override
	public final void updateColors()
	{
		// Failures while recolouring are logged and swallowed, so a theme change never propagates
		// an exception from here.
		try
		{
			super.updateColors();

			int color = Theme2.resolveColor(null, Theme2.KEY_SHEET_BACKGROUND, false);
			if (color != backgroundColor)
			{
				backgroundColor = color;
				setSheetBackground(color);
			}
		}
		catch (Exception e)
		{
			Log2.error(e);
		}
	}

	@Override
	public final void onLoaded()
	{
		// Only sets the flag; rows show the loaded state from the next onAuctionsUpdated onward.
		dataLoaded = true;
	}
}
