/*
 * Handles network responses through one RequestDelegate class, with the mode field choosing among
 * nine handlers. The untyped first and second payloads are cast per mode, and index is passed on
 * to each handler or used as a delay. Most modes post the work to the UI thread. Modes 1 and 2
 * call VoIPService statics directly on the thread that delivers the response, and mode 0 may first
 * query store product details.
 */
package app.premium2;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.BillingManager;
import org.telegram.messenger.TextureCallback;
import org.telegram.messenger.voip.VoIPService;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.Vector;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.LinkLookupPanel;
import org.telegram.ui.Components.LinkLookupView;
import org.telegram.ui.Components.SearchResultRunnable;
import org.telegram.ui.ContactActionFragment;
import org.telegram.ui.ParticipantsResultRunnable;
import org.telegram.ui.ProfileActivity;
import app.adapters.SearchRecentCleaner;
import app.billing.ProductQueryBuilder;
import app.delegate.ResponseTask;
import app.dispatch2.ResponseRunnable;
import app.store.ProductDetailsHandler;

public final class RequestCallback implements RequestDelegate {

	/**
	 * mode selects the branch in run; index is forwarded to every handler except in mode 8, where
	 * it is the delay given to runOnUIThreadDelayed.
	 */
	public final int mode, index;
	/**
	 * The cast each mode applies in run must match what the constructor received; a mismatch
	 * throws ClassCastException only when the response arrives.
	 */
	public final Object first, second;

	/**
	 * The parameters come in a different order from the fields: first, index, second, mode.
	 */
	public RequestCallback(Object first, int index, Object second, int mode) {
		this.mode = mode;
		this.first = first;
		this.index = index;
		this.second = second;
	}

	/**
	 * Fixed to mode 4: a set of items to remove plus the fragment that handles the result.
	 */
	public RequestCallback(int index, HashSet first, BaseFragment second) {
		this.mode = 4;
		this.index = index;
		this.first = first;
		this.second = second;
	}

	/**
	 * Fixed to mode 8; index here becomes the UI-thread delay for the participants result.
	 */
	public RequestCallback(ProfileActivity first, TLRPC.TL_channels_getParticipants second, int index) {
		this.mode = 8;
		this.first = first;
		this.second = second;
		this.index = index;
	}

	@Override
	public final void run(final TLObject object, TLRPC.TL_error tl_error) {
		// Any mode outside 0 to 8 reaches the default branch, which expects a SearchRecentCleaner
		// and a String.
		switch (mode) {
			case 0: {
				final TLRPC.Chat chat = (TLRPC.Chat) first;
				final TextureCallback listener = (TextureCallback) second;
				// Only a Vector response is handled; any other object, including null on error,
				// does nothing in this branch.
				if (object instanceof Vector) {
					Vector res = (Vector) object;
					final ArrayList<TLRPC.TL_premiumGiftCodeOption> options = new ArrayList<>();
					final ArrayList toStore = new ArrayList<>();
					// Every option is kept, but only those with a store_product add an "inapp"
					// product query, e.g. three options with one product id produce one query.
					for (int i = 0; i < res.objects.size(); i++) {
						TLRPC.TL_premiumGiftCodeOption option = (TLRPC.TL_premiumGiftCodeOption) res.objects.get(i);
						options.add(option);
						if (option.store_product != null) {
							final ProductQueryBuilder product = new ProductQueryBuilder();
							product.productType = "inapp";
							product.productId = option.store_product;
							toStore.add(product.build());
						}
					}
					// With at least one product id and an available store, the options reach the
					// UI through the billing details callback; otherwise they are posted directly
					// with no store details.
					if (!toStore.isEmpty() && StarParticlesView.isStoreAvailable()) {
						BillingManager.getInstance().queryProductDetails(toStore, new ProductDetailsHandler(options, chat, this.index, listener, 1));
					} else {
						AndroidUtilities.runOnUIThread(new GiftOptionsRunnable(chat, this.index, options, listener, 1));
					}
				}
				break;
			}
			case 1: {
				final VoIPService service = (VoIPService) first;
				// Modes 1 and 2 pass tl_error on and run synchronously without switching threads.
				VoIPService.onCallRequestDone(this.index, (String) second, service, object, tl_error);
				break;
			}
			case 2: {
				VoIPService.onRequestDone((VoIPService) first, this.index, (Runnable) second, object, tl_error);
				break;
			}
			case 3: {
				ContactActionFragment fragment = (ContactActionFragment) first;
				TLRPC.User user = (TLRPC.User) second;
				// The trailing integer of each ResponseRunnable selects its handler, and the
				// argument order of object and index differs between modes.
				AndroidUtilities.runOnUIThread(new ResponseRunnable(fragment, object, this.index, user, 10));
				break;
			}
			case 4: {
				final HashSet similarToRemove = (HashSet) first;
				final BaseFragment fragment = (BaseFragment) second;
				// Mode 4 also forwards tl_error so the handler can react to failures.
				AndroidUtilities.runOnUIThread(new ResponseTask(object, this.index, similarToRemove, tl_error, fragment, 4));
				break;
			}
			case 5: {
				final BaseFragment fragment = (BaseFragment) first;
				final TextureCallback callback = (TextureCallback) second;
				AndroidUtilities.runOnUIThread(new ResponseRunnable(fragment, object, this.index, callback, 18));
				break;
			}
			case 6: {
				final LinkLookupView fragment = (LinkLookupView) first;
				final String link = (String) second;
				AndroidUtilities.runOnUIThread(new ResponseRunnable(fragment, this.index, object, link, 20));
				break;
			}
			case 7: {
				final LinkLookupPanel fragment = (LinkLookupPanel) first;
				final String link = (String) second;
				AndroidUtilities.runOnUIThread(new ResponseRunnable(fragment, this.index, object, link, 22));
				break;
			}
			case 8: {
				final ProfileActivity fragment = (ProfileActivity) first;
				TLRPC.TL_channels_getParticipants subscribers = (TLRPC.TL_channels_getParticipants) second;
				// The error, the response and the original request are handed on together after a
				// delay of index.
				AndroidUtilities.runOnUIThreadDelayed(new ParticipantsResultRunnable(fragment, tl_error, object, subscribers, 0), this.index);
				break;
			}
			default: {
				final SearchRecentCleaner helper = (SearchRecentCleaner) first;
				final String pattern = (String) second;
				AndroidUtilities.runOnUIThread(new SearchResultRunnable(helper, this.index, object, pattern, 26));
			}
		}
	}
}
