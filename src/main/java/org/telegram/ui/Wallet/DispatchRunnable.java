/*
 * Carries one deferred task as a code plus two untyped objects, and runs it later through
 * Runnable.run. Each branch casts target and argument to the types that branch expects, so a
 * caller must pair each code with matching objects, or run throws ClassCastException. The branches
 * cover wallet sheets and dialogs, drawing passes, search and username resolution, game sharing,
 * web page previews, and the shared WebStore cache. Codes 0 through 28 each have their own case,
 * and every other value goes to the default branch.
 */
package org.telegram.ui.Wallet;

import android.content.DialogInterface;
import android.graphics.Canvas;
import android.util.LongSparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import java.util.ArrayList;

import org.telegram.messenger.AppSettings;
import org.telegram.messenger.BuildVars;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.Log2;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessageWrapper;
import org.telegram.messenger.MessagesCallback;
import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_account;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_wallet;
import org.telegram.ui.ActionBar.ActionBarDrawer;
import org.telegram.ui.ActionBar.ActionButton;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.AlertDialogParams;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.ResourcesProvider;
import org.telegram.ui.ButtonClickListener;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.ChatOptions;
import org.telegram.ui.GameFragment;
import org.telegram.ui.GameHolder;
import org.telegram.ui.SearchFragment;
import org.telegram.ui.TimerHost;
import org.telegram.ui.WallpapersListActivity;
import org.telegram.ui.WebListHolder;
import org.telegram.ui.web.BotWebViewContainer;
import org.telegram.ui.web.WebEntry;
import org.telegram.ui.web.WebEventListener;
import org.telegram.ui.web.WebFragment;
import org.telegram.ui.web.WebListState;
import org.telegram.ui.web.WebSession;

import store.WebStore;

// Runs one of several deferred actions, chosen by code, on the given target and argument.
public final class DispatchRunnable implements Runnable {
   
   /**
    * Selects the branch in run; because each code from 0 to 28 has a case, any other value,
    * including a negative one, is handled as a widget error.
    */
   public final int code;
   /**
    * Its runtime type depends on code; for example code 3 needs a SheetDialog array here and a
    * ResourcesProvider as the argument.
    */
   public final Object target;
   public final Object argument;
   
   public DispatchRunnable(int code, Object target, Object argument) {
      this.code = code;
      this.target = target;
      this.argument = argument;
   }
   
   @Override public final void run() {
      switch (code) {
         case 1: {
            final ProgressView progressView = (ProgressView) target;
            final ProgressItem progressItem = (ProgressItem) argument;
            
            progressView.items.remove(progressItem);
            break;
         }
         case 3: {
            // Only element 0 of the array is read.
            final SheetDialog[] sheetDialogArray0 = (SheetDialog[]) target;
            final ResourcesProvider resourcesProvider = (ResourcesProvider) argument;
            
            final FrameLayout layout = sheetDialogArray0[0].layout;
            
            // The bulletin is attached to the sheet's own layout rather than to a fragment, so it
            // appears over the sheet.
            new BulletinFactory(layout, resourcesProvider).createSimpleBulletin(R.raw.copy, 36, LocaleController.getString(R.string.AddressCopied, null)).setAutoHide(false);
            break;
         }
         case 2: {
            final SheetDialog[] sheetDialogArray0 = (SheetDialog[]) target;
            final org.telegram.tgnet.TLRPC.User user = (org.telegram.tgnet.TLRPC.User) argument;
            
            // The dismiss listener is set before dismiss so that it is called for this dismissal.
            sheetDialogArray0[0].setOnDismissListener(new UserDismissListener(user, 1));
            sheetDialogArray0[0].dismiss();
            break;
         }
         case 5: {
         	// Codes 5 and 6 take the same DecorationDrawer and Canvas; 5 draws the upper layer and
         	// 6 the one underneath.
         	final DecorationDrawer decorationDrawer = (DecorationDrawer) target;
         	final Canvas canvas = (Canvas) argument;
         	
            DecorationDrawer.drawUpper(decorationDrawer, canvas);
            break;
         }
         case 4: {
            final ActionBarDrawer actionBarDrawer = (ActionBarDrawer) target;
            final Canvas canvas0 = (Canvas) argument;
            
            ActionBarDrawer.draw(actionBarDrawer, canvas0);
            break;
         }
         case 6: {
            final DecorationDrawer decorationDrawer = (DecorationDrawer) target;
            final Canvas canvas = (Canvas) argument;
            
            DecorationDrawer.drawUnder(decorationDrawer, canvas);
            break;
         }
         case 7: {
            final DialogHost host = (DialogHost) target;
            final ViewGroup viewGroup0 = (ViewGroup) argument;
            
            viewGroup0.removeView(host.view);
            break;
         }
         case 8: {
            final TextureCallback callback = (TextureCallback) target;
            final TL_wallet.walletTransaction transaction0 = (TL_wallet.walletTransaction) argument;
            
            WalletEngine2.handleTransaction(callback, transaction0);
            break;
         }
         case 9: {
            final ExpandableSheet expandableSheet = (ExpandableSheet) target;
            final TLRPC.UserFull userFull = (TLRPC.UserFull) argument;
            
            // A destroyed sheet is left untouched. A null userFull leaves the card unchanged, and
            // a user with no wallet_card gets a new empty card instead of null.
            if (expandableSheet.destroyed) {
               break;
            }
            if (userFull != null) {
               final TL_wallet.card card = userFull.wallet_card;
               expandableSheet.setCard(card == null ? new TL_wallet.card() : card);
            }
            break;
         }
         case 10: {
            final TransferFragment transferFragment = (TransferFragment) target;
            final BaseFragment fragment = (BaseFragment) argument;
            
            // The success bulletin appears only when the argument fragment is a ProgressView that
            // can show bulletins; the transfer fragment is finished in every case.
            if (fragment instanceof ProgressView && BulletinFactory.canShow(fragment)) {
               BulletinFactory.forFragment(fragment).setLottieText(R.raw.contact_check, LocaleController.getString(R.string.successfully_transferred, null), LocaleController.getString(R.string.transferred_balance, null)).show();
            }
            
            transferFragment.finishFragment();
            break;
         }
         case 11: {
            final WalletFragment walletFragment = (WalletFragment) target;
            final OrbMode orbMode = (OrbMode) argument;
            
            // The orb mode is updated before the refresh is triggered.
            orbMode.update();
            walletFragment.content.recycler.setRefreshing(true);
            break;
         }
         case 12: {
            final WalletFragment walletFragment = (WalletFragment) target;
            final WalletSession session = (WalletSession) argument;
            
            final AlertDialog.Builder builder0 = new AlertDialog.Builder(0, walletFragment.getParentActivity(), walletFragment.getResourceProvider());
            builder0.params.title = LocaleController.getString(R.string.PhoneNumberChange, null);
            builder0.params.message = LocaleController.getString(R.string.ChangeWalletPhoneDescription, null);
            builder0.setNegativeButton(LocaleController.getString(R.string.Cancel, null), null);
            builder0.setPositiveButton(LocaleController.getString(R.string.ChangeWalletPhone, null), new ButtonClickListener(29, walletFragment, session));
            
            // Colours the change button red.
            builder0.makeButtonRed(DialogInterface.BUTTON_POSITIVE);
            builder0.show();
            break;
         }
         case 13: {
            final AlertDialogParams sheetDialog = ((AlertDialogParams[]) target)[0];
            final Runnable runnable = (Runnable) argument;
            
            // The dialog is dismissed before the runnable runs, so the runnable sees it already
            // closed.
            sheetDialog.dismiss();
            runnable.run();
            break;
         }
         case 14: {
            final OverlayHost overlayHost = (OverlayHost) target;
            final ViewGroup vg = (ViewGroup) argument;
            
            vg.removeView(overlayHost.view);
            break;
         }
         case 15: {
            final TimerHost timerHost = (TimerHost) target;
            final int[] steps = (int[]) argument;
            
            // steps[0] is a counter shared by several runnables and decremented on each run, and
            // setLoaded fires only when it hits exactly zero. With a start of 3, the third run
            // loads; a fourth run takes it to -1 and does not call setLoaded again.
            if (--steps[0] == 0) {
               timerHost.host.setLoaded(true);
            }
            break;
         }
         case 16: {
            final SearchFragment searchFragment = (SearchFragment) target;
            final String query = (String) argument;
            
            // Old results and pending entries are cleared and searching is set before the new
            // search starts; lastQuery is assigned after search is called, and lastResult is
            // cleared after updateResults.
            searchFragment.results.clear();
            searchFragment.pending.clear();
            searchFragment.searching = true;
            searchFragment.search(query, "", true);
            searchFragment.lastQuery = query;
            searchFragment.updateResults();
            searchFragment.lastResult = null;
            break;
         }
         case 17: {
            final SearchFragment searchFragment = (SearchFragment) target;
            final org.telegram.tgnet.TLObject response1 = (org.telegram.tgnet.TLObject) argument;
            // The response must be a resolved peer, or this second cast throws.
            final TLRPC.TL_contacts_resolvedPeer response0 = (TLRPC.TL_contacts_resolvedPeer) response1;
            
            final WallpapersListActivity activity = searchFragment.activity;
            // Users go to the manager of the activity's account id and chats to the manager of its
            // chat account id, and then both lists are written to storage.
            final int accountId = WallpapersListActivity.getAccountId(activity);
            final org.telegram.messenger.DialogFilterManager messagesController = DialogFilterManager.getInstance(accountId);
            
            messagesController.putUsers(response0.users, false);
            DialogFilterManager.getInstance(WallpapersListActivity.getChatAccountId(activity)).putChats(response0.chats, false);
            activity.getMessagesStorage().putUsersAndChats(response0.users, response0.chats, true, true);
            
            // The pending username is read and cleared, then searched again with the last flag
            // false, whereas case 16 passes true.
            final String pendingUsername = searchFragment.pendingUsername;
            searchFragment.pendingUsername = null;
            searchFragment.search(pendingUsername, "", false);
            break;
         }
         case 18: {
            final GameHolder gameHolder = (GameHolder) target;
            final String callbackAction = (String) argument;
            
            final GameFragment fragment = gameHolder.fragment;
            // Without a parent activity the branch does nothing, not even logging.
            if (fragment.getParentActivity() != null) {
               final MessageWrapper gameMessage = fragment.message;
               // The action is logged only in debug builds.
               if (BuildVars.debug) {
                  Log2.d(callbackAction);
               }
               // "share_score" turns with_my_score on and "share_game" turns it off; any other
               // action leaves the flag unchanged, but the share dialog is still shown.
               switch (callbackAction) {
                  case "share_score": {
                     gameMessage.game.with_my_score = true;
                     break;
                  }
                  case "share_game": {
                     gameMessage.game.with_my_score = false;
                     break;
                  }
               }
               
               fragment.showDialog(ChatOptions.create(fragment.getParentActivity(), gameMessage, null, false, fragment.dialogId));
            }
            break;
         }
         case 28: {
         	final org.telegram.utils.twidget.WidgetMedia widgetMedia = (org.telegram.utils.twidget.WidgetMedia) target;
         	final TLRPC.TL_messageMediaWidget mediaWidget = (TLRPC.TL_messageMediaWidget) argument;
         	
         	// The widget and its hash are stored before both data fields are parsed and bound.
         	widgetMedia.mediaWidget = mediaWidget;
         	widgetMedia.publicDataHash = mediaWidget.public_data_hash;
            org.telegram.utils.twidget.WidgetDataUtils.bind(widgetMedia, org.telegram.utils.twidget.WidgetDataUtils.parse(mediaWidget.chat_data), org.telegram.utils.twidget.WidgetDataUtils.parse(mediaWidget.public_data));
            break;
         }
         case 26: {
         	final org.telegram.ui.web.WebPagePreview webPagePreview = (org.telegram.ui.web.WebPagePreview) target;
         	final TLObject response0 = (TLObject) argument;
         	
            final int accountId = webPagePreview.accountId;
            // Loading is cleared first, whatever kind of response arrived.
            webPagePreview.loading = false;
            // A messages_webPage caches its users and chats and supplies its webpage. A bare
            // TL_webPage is kept only when its cached_page is a TL_page, and any other response
            // clears the preview.
            if (response0 instanceof TLRPC.TL_messages_webPage) {
               final TLRPC.TL_messages_webPage response1 = (TLRPC.TL_messages_webPage) response0;
               DialogFilterManager.getInstance(accountId).putUsers(response1.users, false);
               DialogFilterManager.getInstance(accountId).putChats(response1.chats, false);
               webPagePreview.webPage = response1.webpage;
            }
            else if (response0 instanceof TLRPC.TL_webPage) {
               final TLRPC.TL_webPage response1 = (TLRPC.TL_webPage) response0;
               final TL_iv.TL_page page = response1.cached_page instanceof TL_iv.TL_page ? (TL_iv.TL_page) response1.cached_page : null;
               if (page != null) {
                  webPagePreview.webPage = response1;
               }
               else {
                  webPagePreview.webPage = null;
               }
            }
            else {
               webPagePreview.webPage = null;
            }
            final TLRPC.WebPage webPage0 = webPagePreview.webPage;            
            // This last check drops any page that has no cached_page, so a messages_webPage whose
            // webpage lacks one also ends up null.
            if (webPage0 == null || webPage0.cached_page == null) {
               webPagePreview.webPage = null;
            }
            
            // The action runs only when previews are enabled and a page remains; refresh runs in
            // every case.
            boolean track = !AppSettings.previewsDisabled && webPagePreview.webPage != null;
            if (track) {
               final org.telegram.ui.web.WebActionRunnable action = webPagePreview.action;
               if (action != null) {
                  action.run();
               }
            }
            
            webPagePreview.refresh();
            break;
         }
         default: {
         	// This branch handles every code outside 0 to 28 and reports the error with a null
         	// result.
         	final org.telegram.utils.twidget.WidgetCallback widgetCallback = (org.telegram.utils.twidget.WidgetCallback) target;
         	final TLRPC.TL_error error = (TLRPC.TL_error) argument;
         	
         	widgetCallback.onResult(null, error);
         	break;
         }
         case 19: {
         	final org.telegram.ui.web.WebFragment webFragment = (org.telegram.ui.web.WebFragment) target;
         	final WebSession webSession = (WebSession) argument;
         	
            // The task is enabled and refreshed before the session is set.
            webFragment.task.enabled = true;
            webFragment.task.refresh();
            webFragment.setSession(webSession);
            break;
         }
         case 20: {
         	final BotWebViewContainer.BotWebViewProxy botWebViewProxy = (BotWebViewContainer.BotWebViewProxy) target;
         	final ArrayList items = (ArrayList) argument;
         	
            // If the proxy, its webView or the listener is null, the items are discarded without
            // notice.
            if (botWebViewProxy == null) {
               break;
            }
            final WebFragment fragment = botWebViewProxy.webView;
            if (fragment != null) {
               final WebEventListener listener = fragment.listener;
               if (listener != null) {
                  listener.onItems(items);
               }
            }
            break;
         }
         case 21: {
         	final ArrayList items = (ArrayList) target;
         	final LongSparseArray cache = (LongSparseArray) argument;
         	
            // Loaded items are inserted at the front of the pending list, and then each cache
            // entry is copied under its own id.
            WebStore.pending.addAll(0, items);
            for (int i = 0; i < cache.size(); ++i) {
               final long id = cache.keyAt(i);
               WebStore.cache.put(id, (WebEntry) cache.valueAt(i));
            }
            // The loaded and loading flags are set before the waiting callbacks run. Each callback
            // gets the same items list, and the list is then set to null, so these callbacks are
            // called once.
            WebStore.loaded = true;
            WebStore.loading = false;
            final ArrayList callbacks = WebStore.waiting;
            if (callbacks != null) {
               for (final Object callback : callbacks) {
                  ((TextureCallback) callback).onLoaded(items);
               }
               WebStore.waiting = null;
            }
            break;
         }
         case 0: {
         	final TransactionCallback transactionCallback = (TransactionCallback) target;
         	// Only element 0 of the transaction array is passed on.
         	final TL_wallet.walletTransaction transaction0 = ((TL_wallet.walletTransaction[]) argument)[0];
         	
            transactionCallback.onTransaction(transaction0);
            break;
         }
         case 22: {
         	final WebListHolder webListHolder = (WebListHolder) target;
         	final ArrayList items = (ArrayList) argument;
         	
            final WebListState state = (WebListState) webListHolder.state;
            // The state's items are replaced rather than added to. Loading is cleared, and the
            // refresh happens only if content exists.
            state.items.clear();
            state.items.addAll(items);
            state.loading = false;
            if (state.content != null) {
               state.content.recycler.setRefreshing(true);
            }
            break;
         }
         case 24: {
         	final org.telegram.ui.web.WebBarHolder webBarHolder = (org.telegram.ui.BrowserBarHolder) target;
         	final Integer key = (Integer) argument;
         	
         	webBarHolder.callback.onValue(key);
            break;
         }
         case 27: {
         	final org.telegram.ui.web.WebPagePreview webPagePreview = (org.telegram.ui.web.WebPagePreview) target;
         	final DispatchRunnable action = (DispatchRunnable) argument;
         	
            // Removes this exact runnable object from the preview's listeners.
            webPagePreview.listeners.remove(action);
            break;
         }
         case 25: {
         	final org.telegram.ui.web.WebBrowserFragment browserFragment = (org.telegram.ui.web.WebBrowserFragment) target;
         	final String url = (String) argument;
         	
            final DialogFilterManager messagesController = browserFragment.getMessagesController();
            // Sends a request that deletes the browser settings exception for this url, with the
            // response going to MessagesCallback mode 3; the list refreshes at once, without
            // waiting for the reply.
            final TL_account.toggleWebBrowserSettingsException request = new TL_account.toggleWebBrowserSettingsException();
            request.url = url;
            request.delete = true;
            messagesController.getConnectionsManager().sendRequestTyped(request, new MessagesCallback(messagesController, 3));
            browserFragment.content.recycler.setRefreshing(true);
            break;
         }
         case 23: {
         	final ActionButton actionButton = (ActionButton) target;
         	final org.telegram.ui.web.WebPagePreview webPagePreview = (org.telegram.ui.web.WebPagePreview) argument;
         	
            // The button is enabled only when the preview has a web page, and its alpha follows
            // the state just set: 1 when enabled, 0.5 when disabled.
            actionButton.setEnabled(webPagePreview.getWebPage() != null);
            actionButton.animate().alpha(actionButton.isEnabled() ? 1F : .5F);
            break;
         }
      }
   }
}
