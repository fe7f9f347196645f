/*
 * Shows a giveaway picker as a bottom-sheet layout and allows only one open at a time through the
 * static current reference, which show sets and dismissInternal clears. show builds an
 * OrientationHelper runner and a GiveawayContentView, then the constructor wires them to the list
 * view, its adapter and each other through listener objects that point back at this dialog. When
 * the list is on any page past the first, a back press compares the current selection with the
 * initial one. It then either scrolls back to page 0 or asks whether to apply or discard the
 * changes.
 */
package app.premium2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.tl.TL_stories;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.Components.BulletinView;
import app.actions.DialogAction;
import app.color.ColorMath;
import app.dispatch2.DialogClickListener;
import app.theme.DarkThemeProvider;
import app.ui3.AutoAnswerFragment;

public final class PrepaidGiveawayDialog extends ActionBarLayout2 {

	/**
	 * Non-null while a dialog is open, so further show calls return at once until dismissInternal
	 * clears it.
	 */
	public static PrepaidGiveawayDialog current;

	public boolean landscape;
	public final GiveawayContentView contentView;
	public final PremiumClickListener listView;

	public static void show(BaseFragment fragment, Theme resourceProvider, long peerId, TL_stories.PrepaidGiveaway prepaid) {
		if (current != null) {
			return;
		}

		// premium is true only for a DarkThemeProvider theme; it decides both the fragment
		// wrapping here and whether the constructor preloads boosts.
		final boolean premium = resourceProvider instanceof DarkThemeProvider;
		BaseFragment wrapped = fragment;
		if (premium) {
			wrapped = new AutoAnswerFragment(fragment);
		}
		// The dialog's theme comes from the possibly wrapped fragment, not from the
		// resourceProvider argument.
		final Theme provider = wrapped.getResourceProvider();

		// The parent activity comes from the original fragment, while the runner and content view
		// are built on the wrapped one.
		final PrepaidGiveawayDialog dialog = new PrepaidGiveawayDialog(fragment.getParentActivity(),
				new OrientationHelper(wrapped, peerId, prepaid),
				new GiveawayContentView(wrapped, peerId),
				provider, premium);
		dialog.show();
		// Assigned only after show() returns, so if show() throws, current stays null and a later
		// call can try again.
		PrepaidGiveawayDialog.current = dialog;
	}

	public PrepaidGiveawayDialog(final Activity parentActivity, final OrientationHelper runner, final GiveawayContentView contentView, Theme resourceProvider, boolean premium) {
		super(1, parentActivity, resourceProvider, true);
		this.contentView = contentView;
		this.useSmoothKeyboard = false;
		this.dismissOnTouchOutside = false;
		this.fixNavigationBar = false;
		this.setDimBehindAlpha(0);
		this.applyNavigationBarColor();
		// Light navigation-bar styling is chosen when the dialog background's luminance exceeds
		// 0.7, e.g. 0.9 selects it and 0.5 does not.
		AndroidUtilities.setLightNavigationBar(this, ColorMath.luminance(Theme2.getColor(Theme2.key_dialogBackground, resourcesProvider)) > 0.7f);
		this.landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		this.listView = new PremiumClickListener(this, getContext(), this.contentView, resourceProvider, runner);
		this.listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		this.listView.setClipToPadding(false);
		// The adapter shares the same runner and content view as the list, so both read one source
		// of state.
		this.listView.setAdapter(new ResultCallback2(runner, contentView));
		// Page 0 is the home page; onBackPressed treats any higher position as a sub-page to
		// return from.
		this.listView.setPosition(0);
		this.containerView = this.listView;
		// Each listener holds this dialog, so runner and content-view events can close it, change
		// pages or update the list.
		runner.onCloseListener = new PremiumManager(this, 0);
		runner.onSelectListener = new DialogAction(this, contentView, false, 1);
		contentView.onSelectedListener = new AudioFocusListener(this, runner, resourceProvider);
		contentView.onBackListener = new PremiumManager(this, 1);
		// Boost data is preloaded only for the non-premium path.
		if (!premium) {
			DialogFilterManager.getInstance(currentAccount).getBoostsController().preload();
		}
		BulletinView.addDelegate(container, new PlanPurchaseAction(0));
	}

	@Override
	public final boolean canDismissWithSwipe() {
		return false;
	}

	@Override
	public final void dismissInternal() {
		// current is cleared after the parent dismissal, which lets the next show call open a new
		// dialog.
		super.dismissInternal();
		PrepaidGiveawayDialog.current = null;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		// The content view adapts first, then landscape is re-read from the live resources rather
		// than from newConfig.
		this.contentView.updateConfiguration(newConfig);
		this.landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	@Override
	public final void onBackPressed() {
		if (this.listView.getCurrentPosition() > 0) {
			// The selection counts as unchanged only when sizes match and each holds every element
			// of the other, e.g. initial {1,2} and selected {2,1} go back silently, while {1,2}
			// and {1,3} raise the prompt.
			if (this.contentView.selectedIds.size() == this.contentView.initialSelectedIds.size() && this.contentView.initialSelectedIds.containsAll(this.contentView.selectedIds) && this.contentView.selectedIds.containsAll(this.contentView.initialSelectedIds)) {
				// The keyboard is hidden before scrolling home so it does not stay over page 0.
				if (super.keyboardVisible) {
					AndroidUtilities.hideKeyboard(this.contentView.searchField);
				}
				this.listView.scrollToPosition(0);
			} else {
				// Ask whether to apply or discard the changed selection
				final int selectorType = this.contentView.selectorType;
				final Context context = this.contentView.getContext();
				final Theme provider = this.contentView.resourcesProvider;
				final CellView onApply = new CellView(this.contentView, 0);
				final CellView onDiscard = new CellView(this.contentView, 6);
				final AlertDialog.Builder builder = new AlertDialog.Builder(0, context, provider);
				builder.alertDialog.title = LocaleController.getString(com.chatgram.messenger.R.string.UnsavedChanges, "UnsavedChanges");
				final String message;
				// selectorType values 1, 2 and 3 pick the users, channels and countries wording.
				if (selectorType == 1) {
					message = LocaleController.getString(com.chatgram.messenger.R.string.BoostingApplyChangesUsers, "BoostingApplyChangesUsers");
				} else if (selectorType == 2) {
					message = LocaleController.getString(com.chatgram.messenger.R.string.BoostingApplyChangesChannels, "BoostingApplyChangesChannels");
				} else if (selectorType == 3) {
					message = LocaleController.getString(com.chatgram.messenger.R.string.BoostingApplyChangesCountries, "BoostingApplyChangesCountries");
				} else {
					message = "";
				}
				builder.alertDialog.message = message;
				// Apply and Discard each run a CellView bound to the content view, with different
				// codes and distinct listener codes.
				builder.setPositiveButton(LocaleController.getString(com.chatgram.messenger.R.string.ApplyTheme, "ApplyTheme"), new DialogClickListener(onApply, 15));
				builder.setNegativeButton(LocaleController.getString(com.chatgram.messenger.R.string.Discard, "Discard"), new DialogClickListener(onDiscard, 12));
				builder.show();
			}
		} else {
			// On page 0 a back press falls through to the default dismissal.
			super.onBackPressed();
		}
	}
}
