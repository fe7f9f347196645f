/*
 * Routes a list item click to one of many owners, chosen by the kind number given at construction.
 * onItemClick casts the stored target to the type that kind expects. It then either runs that
 * owner's click logic inline or hands off to a handler the owner provides. The target and kind are
 * final, so each listener instance serves one owner type, and a mismatched pair fails with a
 * ClassCastException on the first click. Kinds 0 to 24 have their own branches, and any other
 * value is handled as a CommunityAddSheet click. Several branches read the adapter item at
 * position - 1, so in those lists click position 1 maps to adapter item 0.
 */
package app.clicks;

import app.dispatch.PreviewAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chatgram.messenger.R;

import app.worker.ChatRelationResolver;
import app.worker.TypefaceStore;

import app.delegate.FontSheetDelegate;
import app.delegate.TypefaceDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.participants.ClickAction;
import app.participants.ParticipantsFragment;
import app.participants.ScheduledTask;
import app.ui3.BottomSheetDialog;

import app.stars.OutlineProvider;

import app.query.StringUtils;

import org.telegram.ui.Components.MemberRequestsController;

import app.gifts.CellView;
import app.gifts.ResultCallback2;
import app.gifts.SavedGiftsFragment;

import org.json.JSONObject;
import org.telegram.messenger.AccountController;
import org.telegram.messenger.BillingController;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.UserNameHelper;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.SelectCallback;
import org.telegram.messenger.TextureCallback;
import org.telegram.messenger.DialogObjectUtils;
import org.telegram.messenger.HapticHelper;
import org.telegram.messenger.BillingUtils;
import org.telegram.messenger.MessageWrapper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.PaymentCallback;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Cells.ChannelCell;
import org.telegram.ui.Cells.UserCell;
import org.telegram.ui.Cells.MessageCell;
import org.telegram.ui.Cells.DialogCell;
import org.telegram.ui.Components.ChatInputLayout;
import org.telegram.ui.Components.ItemAdapter;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.BulletinFactory;
import org.telegram.ui.Components.SelectionHelper;
import org.telegram.ui.Components.StickerHolder;
import org.telegram.ui.Components.ViewClickHandler;
import org.telegram.ui.Components.ListItem;
import org.telegram.ui.Components.ChatAlertHelper;
import org.telegram.ui.Components.OnItemClickListener;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.AdminRightsHolder;
import org.telegram.ui.AdminRightsSheet;
import org.telegram.ui.ChatPreviewDelegate;
import org.telegram.ui.FontSettingsActivity;
import org.telegram.ui.ChatActivity;

import app.sharelink.PickerCallback;
import app.sharelink.SharePanel;
import app.sharelink.ChatPresenter;
import app.sharelink.ShareLinkCell;
import app.sharelink.ShareLinkFragment;

import app.tasks.DialogBuilderHelper;
import app.tasks.GiftItemType;
import app.tasks.PremiumFragment;
import app.tasks.StarsController;
import app.tasks.StarsGiftSheet;
import app.tasks.StarsPurchaseCallback;
import app.tasks.StarsTopupSheet;

import app.stories.ActionCallback;
import app.stories.ItemView;
import app.stories.StoryTarget;
import app.stories.StoryViewer;
import app.stories.StoryViewerParams;

import app.text.ActionButton;
import app.text.FontPickerSheet;
import app.text.PinnedHeader;
import app.text.RecipientList;
import app.text.ShareItemView;
import app.text.ShareRecipientsHolder;
import app.text.ShareSheet;
import app.text.ShareSheetHolder;
import app.text.TextureOption;

import app.tasks2.ProfileCard;
import app.cards.ProfileCardList;

import app.contacts.ContactList;
import app.contacts.ContactPicker;

import app.adapters.SearchRecentCleaner;
import app.search.SearchRecentItem;

import app.rows.ChatRowFactory;
import app.rows.CallController;
import app.rows.ParticipantItem;
import app.rows.PerkItem;
import app.rows.SectionedAdapter;
import app.rows.ShareRunnable;

import app.util.MathUtils;

import app.purchase.SettingsStore;

import ui.community.CommunityAddSheet;

import app.compose.ComposeView;

/**
 * Shared list item click listener; {@code kind} selects which owner in {@code target} handles the click.
 */
public final class ItemClickDispatcher implements OnItemClickListener {
    /**
     * The owner whose fields and methods the chosen branch reads and calls. It is typed as Object
     * so one listener class can serve every kind, and the real type is only checked by the cast
     * inside each branch.
     */
    public final Object target;
    /**
     * Picks the branch in onItemClick. Values 0 to 24 have dedicated cases, and every other value
     * falls into the default branch, which casts the target to CommunityAddSheet.
     */
    public final int kind;

    /**
     * Stores the pair exactly as given and never checks that the object matches the kind. A wrong
     * pairing only shows up when a click arrives and the branch's cast throws.
     */
    public ItemClickDispatcher(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Shared by kinds 7, 10, 11 and 12. It is assigned inside each branch's if condition, so
        // it holds the adapter item only after the adapter and item null checks pass.
        ListItem listItem;
        switch (this.kind) {
            case 0:
                // The position indexes items directly, with no header offset, and each entry is
                // cast to ChatItem.
                ChatItemSheet chatItemSheet = (ChatItemSheet) this.target;
                Object object = chatItemSheet.items.get(position);
                Runnable runnable = ((ChatItem) object).action;
                // An item with an action runs it and then dismisses the sheet with false; the
                // action runs before the dismiss. Items without an action leave the sheet open and
                // nothing happens.
                if (runnable != null) {
                    runnable.run();
                    chatItemSheet.dismiss(false);
                    return;
                }
                return;
            case 1:
                FontSettingsActivity fontSettingsActivity = (FontSettingsActivity) this.target;
                // The position indexes the global list from ChatRelationResolver.getAll() with no
                // offset, so the rows shown must be in that list's order.
                ChatRelationResolver chatRelationResolver = (ChatRelationResolver) ChatRelationResolver.getAll().get(position);
                // The preview changes right away, before the store is updated or the screen
                // refreshed.
                fontSettingsActivity.previewView.setTypeface(chatRelationResolver.name);
                TypefaceStore fontStore = TypefaceStore.getInstance(fontSettingsActivity.currentAccount);
                String typeface = chatRelationResolver.name;
                // The per-account store gets the new name in memory and also in its preferences
                // under "typeface", so the choice lasts beyond this in-memory object.
                fontStore.typeface = typeface;
                fontStore.preferences.edit().putString("typeface", typeface).apply();
                // Only a selected entity that implements TypefaceDelegate receives the new font;
                // any other selected entity keeps its own.
                Object object2 = fontSettingsActivity.selectedEntity;
                if (object2 instanceof TypefaceDelegate) {
                    ((TypefaceDelegate) object2).setTypeface(chatRelationResolver);
                }
                fontSettingsActivity.refresh(false);
                return;
            case 2:
                FontSheetDelegate fontSheetDelegate = (FontSheetDelegate) this.target;
                // The value is reported through onValueSelected before the store is written. The
                // consumer therefore runs while the store still holds the old value for
                // currentKey.
                fontSheetDelegate.onValueSelected.accept(fontSheetDelegate.store.valueAt(position));
                TypefaceStore typefaceStore = fontSheetDelegate.store;
                // valueAt(position) is read a second time and saved under currentKey. Setting
                // changed marks the store as modified for whoever checks that flag.
                int value = typefaceStore.valueAt(position);
                typefaceStore.values.put(typefaceStore.currentKey, value);
                typefaceStore.changed = true;
                return;
            case 3:
                ParticipantsFragment participantsFragment = (ParticipantsFragment) this.target;
                // selectedItems is a toggle set shared by channel rows and user rows, so it can
                // hold chats and user objects side by side.
                HashSet hashSet = participantsFragment.selectedItems;
                if (view instanceof ChannelCell) {
                    ChannelCell channelCell = (ChannelCell) view;
                    TLRPC.Chat channel = channelCell.getCurrentChannel();
                    // Membership is toggled: a first click on channel A adds it and a second click
                    // removes it. The checkbox below reads the set afterwards, so it always
                    // matches the set.
                    if (hashSet.contains(channel)) {
                        hashSet.remove(channel);
                    } else {
                        hashSet.add(channel);
                    }
                    channelCell.checkBox.setChecked(hashSet.contains(channel), true);
                    participantsFragment.updateSelection();
                    return;
                }
                if (view instanceof UserCell) {
                    // With selection off and a type of 11 or 34, user rows ignore clicks entirely.
                    // Channel rows above are handled before this check and are not affected by it.
                    if (!participantsFragment.selectionEnabled && (participantsFragment.type == 11 || participantsFragment.type == 34)) {
                        return;
                    }
                    UserCell userCell = (UserCell) view;
                    Object cellObject = userCell.getObject();
                    // A premiumLocked row never joins the selection. A locked User row gets a
                    // shake, haptic feedback and a bulletin, and any other locked object does
                    // nothing.
                    if (userCell.premiumLocked) {
                        if (cellObject instanceof TLRPC.User) {
                            long userId = ((TLRPC.User) cellObject).id;
                            // The sign flips on every locked click, so repeated clicks shake in
                            // alternating directions. For example, a stored 2 becomes -2 and then
                            // 2 again.
                            participantsFragment.shakeDirection = -participantsFragment.shakeDirection;
                            AndroidUtilities.shakeView(participantsFragment.shakeDirection, userCell, null);
                            HapticHelper.instance.perform();
                            // The name stays empty for negative ids, and only non-negative ids are
                            // looked up as users. When premium purchase is blocked, a plain
                            // bulletin is shown; otherwise the bulletin carries a button wired to
                            // ClickAction(participantsFragment, 0). Both bulletins use the same
                            // formatted text.
                            String userName = "";
                            if (userId >= 0) {
                                userName = UserNameHelper.getUserName(DialogFilterManager.getInstance(participantsFragment.currentAccount).getUser(userId));
                            }
                            (DialogFilterManager.getInstance(participantsFragment.currentAccount).premiumPurchaseBlocked() ? new BulletinFactory((FrameLayout) participantsFragment.fragmentView, participantsFragment.resourceProvider).createSimpleBulletin(R.raw.star_premium_2, 36, AndroidUtilities.styleText(LocaleController.formatString(2131743713, null, null, userName))) : new BulletinFactory((FrameLayout) participantsFragment.fragmentView, participantsFragment.resourceProvider).createBulletinWithButton(R.raw.star_premium_2, AndroidUtilities.styleText(LocaleController.formatString(2131743713, null, null, userName)), LocaleController.getString(2131743712, null), new ClickAction(participantsFragment, 0))).show();
                            return;
                        }
                        return;
                    }
                    // Unlocked user rows toggle the cell's object in the same way as channels, and
                    // the checkbox again reads the set back.
                    if (hashSet.contains(cellObject)) {
                        hashSet.remove(cellObject);
                    } else {
                        hashSet.add(cellObject);
                    }
                    userCell.setChecked(hashSet.contains(cellObject), true);
                    participantsFragment.updateSelection();
                    return;
                }
                return;
            case 4:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                // A null view is ignored, because both the selection and the scroll offset need
                // the view.
                if (view != null) {
                    scheduledTask.selectView(view, true);
                    // scrollPending is cleared before the scroll starts.
                    scheduledTask.scrollPending = false;
                    // The clicked view is centred by scrolling by its top minus half the free
                    // space. For example, with a list height of 1000, a view height of 200 and a
                    // top of 700, the scroll is 700 - 800/2 = 300. That moves the view's top to
                    // 400, so it spans 400 to 600.
                    scheduledTask.smoothScrollBy(0, view.getTop() - ((scheduledTask.getMeasuredHeight() - view.getMeasuredHeight()) / 2), AndroidUtilities.scrollInterpolator);
                    return;
                }
                return;
            case 5:
                ((ViewClickHandler) this.target).onViewClicked(view);
                return;
            case 6:
                ((MemberRequestsController) this.target).onViewClicked(view);
                return;
            case 7:
                SavedGiftsFragment savedGiftsFragment = (SavedGiftsFragment) this.target;
                ActionButton actionButton = savedGiftsFragment.actionButton;
                HashSet selectedIds = savedGiftsFragment.selectedIds;
                // Only SavedStarGift rows at position - 1 are acted on. A null adapter, a null
                // item or any other object type leaves the selection unchanged.
                if (savedGiftsFragment.listAdapter != null && (listItem = savedGiftsFragment.listAdapter.getItem(position - 1)) != null && (listItem.object instanceof TL_stars.SavedStarGift)) {
                    TL_stars.SavedStarGift savedStarGift = ((TL_stars.SavedStarGift) listItem.object);
                    // msg_id is the key when it is non-zero, and a zero msg_id falls back to
                    // saved_id. A gift with both values zero is therefore keyed as 0.
                    long savedId = savedStarGift.msg_id;
                    if (savedId == 0) {
                        savedId = savedStarGift.saved_id;
                    }
                    // The view's check and listItem.checked are both updated, so the state holds
                    // when the row is bound again.
                    if (selectedIds.contains(savedId)) {
                        selectedIds.remove(savedId);
                        ((CellView) view).setChecked(false, true);
                        listItem.checked = false;
                    } else {
                        selectedIds.add(savedId);
                        ((CellView) view).setChecked(true, true);
                        listItem.checked = true;
                    }
                    // The button is enabled only while at least one gift is selected, and its
                    // count follows the set size; for example, two selected gifts show 2.
                    actionButton.setEnabled(selectedIds.size() > 0);
                    actionButton.setCount(selectedIds.size(), true);
                    return;
                }
                return;
            case 8:
                PickerCallback pickerCallback = (PickerCallback) this.target;
                // Only a ShareLinkCell with a document whose id is non-zero gets past these
                // checks. Any other click returns without a change.
                if (view instanceof ShareLinkCell) {
                    ShareLinkCell shareLinkCell = (ShareLinkCell) view;
                    TLRPC.Document document = shareLinkCell.document;
                    if (document != null) {
                        long documentId = document.id;
                        if (documentId != 0) {
                            ShareLinkFragment shareLinkFragment = pickerCallback.fragment;
                            // Nothing happens while shareView is null, because both the selection
                            // and the hint below go through it.
                            if (shareLinkFragment.shareView != null) {
                                boolean premium = shareLinkFragment.getUserConfig().isPremium();
                                SharePanel headerView = shareLinkFragment.pickerSheet;
                                // Premium users can pick any emoji. Other users can only pick ids
                                // listed in pickerSheet's freeEmojiIds, and anything else shows
                                // the hint further down.
                                if (premium || headerView != null && headerView.freeEmojiIds.contains(documentId)) {
                                    ChatPresenter emojiPresenter = shareLinkFragment.shareView;
                                    int presenterAccount = emojiPresenter.currentAccount;
                                    String emojiKey = MathUtils.concat(documentId, "c:");
                                    HashMap emojiHolders = emojiPresenter.emojiHolders;
                                    // A StickerHolder is created and registered for each key only
                                    // once, with the presenter as its listener. Later clicks on
                                    // the same document reuse the stored holder.
                                    if (!emojiHolders.containsKey(emojiKey)) {
                                        StickerHolder emojiHolder = StickerHolder.create(presenterAccount, 2, document);
                                        emojiHolder.addListener(emojiPresenter);
                                        emojiHolders.put(emojiKey, emojiHolder);
                                    }
                                    // Custom emoji keys keep their form; plain emoji lose the variation selector
                                    if (emojiKey != null && !emojiKey.startsWith("c:")) {
                                        emojiKey = emojiKey.replace("\ufe0f", "");
                                    }
                                    ArrayList selectedEmojis = emojiPresenter.selectedEmojis;
                                    // The selection is toggled by removing the key if present, or
                                    // else appending it. When 6 keys are already selected, index 0
                                    // (the oldest) is dropped first, so at most 6 stay selected.
                                    int indexOf = selectedEmojis.indexOf(emojiKey);
                                    if (indexOf >= 0) {
                                        selectedEmojis.remove(indexOf);
                                    } else {
                                        if (selectedEmojis.size() >= 6) {
                                            selectedEmojis.remove(0);
                                        }
                                        selectedEmojis.add(emojiKey);
                                    }
                                    // The presenter is notified and its state updated after the
                                    // list changes, whether the key was added or removed.
                                    emojiPresenter.notifyChanged();
                                    emojiPresenter.updateState();
                                    headerView = shareLinkFragment.pickerSheet;
                                    if (headerView != null) {
                                        // The document moves to the front of the recent list, and
                                        // any earlier copy is removed so it appears once. The list
                                        // is then trimmed from the end until it holds at most 21
                                        // ids.
                                        ArrayList<Long> recentIds = headerView.getRecentEmojiIds();
                                        recentIds.remove(Long.valueOf(documentId));
                                        recentIds.add(0, Long.valueOf(documentId));
                                        while (recentIds.size() > 21) {
                                            StringUtils.removeFromEnd(1, recentIds);
                                        }
                                        // The ids are joined with commas, so [5, 9, 2] becomes
                                        // "5,9,2". That text is saved under qrAppliedEmoji in the
                                        // account's main preferences, and recentChanged is raised.
                                        StringBuilder sb = new StringBuilder();
                                        for (int index = 0; index < recentIds.size(); index++) {
                                            if (index > 0) {
                                                sb.append(',');
                                            }
                                            sb.append(recentIds.get(index));
                                        }
                                        DialogFilterManager.getInstance(headerView.currentAccount).mainPreferences.edit().putString("qrAppliedEmoji", sb.toString()).apply();
                                        headerView.recentChanged = true;
                                        return;
                                    }
                                    return;
                                }
                                // A non-premium user picking an emoji that is not free gets a
                                // two-string hint instead, and the selection is not touched.
                                ChatPresenter chatPresenter = shareLinkFragment.shareView;
                                chatPresenter.showHint(0, LocaleController.getString(2131746430, null), LocaleController.getString(2131746428, null));
                                chatPresenter.updateState();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                // PremiumFragment handles the click itself, given the raw position.
                PremiumFragment.handleItemClick((PremiumFragment) this.target, position);
                return;
            case 10:
                StarsGiftSheet starsGiftSheet = (StarsGiftSheet) this.target;
                // An item with id -1 toggles the expanded state, rebuilds the adapter and scrolls
                // down 200dp with an ease-out curve.
                if (starsGiftSheet.listAdapter != null && (listItem = starsGiftSheet.listAdapter.getItem(position - 1)) != null) {
                    ItemAdapter adapter = starsGiftSheet.listAdapter;
                    if (listItem.id == -1) {
                        starsGiftSheet.expanded = !starsGiftSheet.expanded;
                        adapter.update(true);
                        starsGiftSheet.listView.smoothScrollBy(0, AndroidUtilities.dp(200.0f), Interpolators.EASE_OUT);
                        return;
                    }
                    // Only gift-type rows that hold a TL_starsGiftOption start a purchase; other
                    // rows are ignored.
                    if (listItem.instanceOf(GiftItemType.class) && (listItem.object instanceof TL_stars.TL_starsGiftOption)) {
                        // Falls back to LaunchActivity.instance when the context has no activity.
                        // If both are null, the click does nothing.
                        Activity activity = AndroidUtilities.findActivity(starsGiftSheet.getContext());
                        if (activity == null) {
                            activity = LaunchActivity.instance;
                        }
                        if (activity != null) {
                            // The recipient id and result callback are built once and shared by
                            // both purchase paths below.
                            long recipientId = starsGiftSheet.user.id;
                            StarsController starsController = StarsController.getInstance(starsGiftSheet.currentAccount, false);
                            ResultCallback2 resultCallback2 = new ResultCallback2(starsGiftSheet, listItem, recipientId, 2);
                            int account = starsController.currentAccount;
                            // A blocked purchase shows an alert and stops. The alert uses the last
                            // fragment's context and resources when there is one, and otherwise
                            // the found activity with no resource provider.
                            if (DialogFilterManager.getInstance(account).starsPurchaseBlocked) {
                                BaseFragment lastFragment = LaunchActivity.getLastFragment();
                                if (lastFragment == null || lastFragment.getContext() == null) {
                                    StarsController.showPurchaseBlockedAlert(activity, null);
                                    return;
                                } else {
                                    StarsController.showPurchaseBlockedAlert(lastFragment.getContext(), lastFragment.getResourceProvider());
                                    return;
                                }
                            }
                            // The store billing path is used only when store billing is not
                            // disabled and the controller is ready. In every other case the
                            // request goes to the server's payment form below.
                            if (!BillingUtils.isStoreBillingDisabled() && BillingController.getInstance().isReady()) {
                                TL_stars.TL_starsGiftOption tL_starsGiftOption = (TL_stars.TL_starsGiftOption) ((listItem.object));
                                // The option's stars, currency and amount are copied, and the
                                // recipient is added as an input user. The product is then queried
                                // as type "inapp" by store_product, and PaymentCallback receives
                                // these objects to continue the purchase.
                                TLRPC.TL_inputStorePaymentStarsGift tL_inputStorePaymentStarsGift = new TLRPC.TL_inputStorePaymentStarsGift();
                                tL_inputStorePaymentStarsGift.stars = tL_starsGiftOption.stars;
                                tL_inputStorePaymentStarsGift.currency = tL_starsGiftOption.currency;
                                tL_inputStorePaymentStarsGift.amount = tL_starsGiftOption.amount;
                                tL_inputStorePaymentStarsGift.user_id = DialogFilterManager.getInstance(account).getInputUser(recipientId);
                                SettingsStore settingsStore = new SettingsStore();
                                settingsStore.productType = "inapp";
                                settingsStore.productId = tL_starsGiftOption.store_product;
                                BillingController.getInstance().queryProducts(Arrays.asList(settingsStore.build()), new PaymentCallback(starsController, resultCallback2, tL_inputStorePaymentStarsGift, tL_starsGiftOption, activity));
                                return;
                            }
                            // The same gift payload is built for the server path and wrapped as
                            // the purpose of a stars invoice.
                            TL_stars.TL_starsGiftOption tL_starsGiftOption2 = (TL_stars.TL_starsGiftOption) ((listItem.object));
                            TLRPC.TL_inputStorePaymentStarsGift tL_inputStorePaymentStarsGift2 = new TLRPC.TL_inputStorePaymentStarsGift();
                            tL_inputStorePaymentStarsGift2.stars = tL_starsGiftOption2.stars;
                            tL_inputStorePaymentStarsGift2.amount = tL_starsGiftOption2.amount;
                            tL_inputStorePaymentStarsGift2.currency = tL_starsGiftOption2.currency;
                            tL_inputStorePaymentStarsGift2.user_id = DialogFilterManager.getInstance(account).getInputUser(recipientId);
                            TLRPC.TL_inputInvoiceStars tL_inputInvoiceStars = new TLRPC.TL_inputInvoiceStars();
                            tL_inputInvoiceStars.purpose = tL_inputStorePaymentStarsGift2;
                            TLRPC.TL_payments_getPaymentForm tL_payments_getPaymentForm = new TLRPC.TL_payments_getPaymentForm();
                            JSONObject themeParams = ProfileCard.makeThemeParams(StarsController.getResourcesProvider(), false);
                            // Theme params are attached only when makeThemeParams returns a value.
                            // flags bit 1 is set alongside them to mark theme_params as present;
                            // otherwise both are left unset.
                            if (themeParams != null) {
                                TLRPC.TL_dataJSON tL_dataJSON = new TLRPC.TL_dataJSON();
                                tL_payments_getPaymentForm.theme_params = tL_dataJSON;
                                tL_dataJSON.data = themeParams.toString();
                                tL_payments_getPaymentForm.flags |= 1;
                            }
                            tL_payments_getPaymentForm.invoice = tL_inputInvoiceStars;
                            // The form request is sent on the account's connection, and the reply
                            // is handled by OutlineProvider with the same controller, callback and
                            // invoice.
                            ConnectionsManager.getInstance(account).sendRequest(tL_payments_getPaymentForm, new OutlineProvider(starsController, resultCallback2, tL_inputInvoiceStars, 19));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                DialogBuilderHelper dialogBuilderHelper = (DialogBuilderHelper) this.target;
                if (dialogBuilderHelper.listAdapter != null && (listItem = dialogBuilderHelper.listAdapter.getItem(position - 1)) != null) {
                    ItemAdapter adapter2 = dialogBuilderHelper.listAdapter;
                    // Id -1 toggles expansion and rebuilds the list, but unlike kinds 10 and 12 it
                    // does not scroll.
                    if (listItem.id == -1) {
                        dialogBuilderHelper.expanded = !dialogBuilderHelper.expanded;
                        adapter2.update(true);
                        return;
                    }
                    // Only top-up options on gift-type rows buy stars. They pass the sheet's
                    // purchaseSource and a kind 1 StarsPurchaseCallback.
                    if (listItem.instanceOf(GiftItemType.class) && (listItem.object instanceof TL_stars.TL_starsTopupOption)) {
                        Activity topupActivity = AndroidUtilities.findActivity(dialogBuilderHelper.getContext());
                        if (topupActivity == null) {
                            topupActivity = LaunchActivity.instance;
                        }
                        if (topupActivity != null) {
                            StarsController.getInstance(dialogBuilderHelper.currentAccount, false).buyStars(topupActivity, (TL_stars.TL_starsTopupOption) listItem.object, new StarsPurchaseCallback(1, dialogBuilderHelper, listItem), dialogBuilderHelper.purchaseSource);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                StarsTopupSheet starsTopupSheet = (StarsTopupSheet) this.target;
                if (starsTopupSheet.listAdapter != null && (listItem = starsTopupSheet.listAdapter.getItem(position - 1)) != null) {
                    ItemAdapter adapter3 = starsTopupSheet.listAdapter;
                    // Id -1 toggles expansion and scrolls down 300dp, passing a null interpolator.
                    if (listItem.id == -1) {
                        starsTopupSheet.expanded = !starsTopupSheet.expanded;
                        adapter3.update(true);
                        starsTopupSheet.listView.smoothScrollBy(0, AndroidUtilities.dp(300.0f), null);
                        return;
                    }
                    if (listItem.instanceOf(GiftItemType.class) && (listItem.object instanceof TL_stars.TL_starsTopupOption)) {
                        Activity sheetActivity = AndroidUtilities.findActivity(starsTopupSheet.getContext());
                        if (sheetActivity == null) {
                            sheetActivity = LaunchActivity.instance;
                        }
                        if (sheetActivity != null) {
                            // Same purchase as kind 11, but with a kind 2 callback and a null
                            // source.
                            StarsController.getInstance(starsTopupSheet.currentAccount, false).buyStars(sheetActivity, (TL_stars.TL_starsTopupOption) listItem.object, new StarsPurchaseCallback(2, starsTopupSheet, listItem), null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((ChatPreviewDelegate) this.target).openItem((ItemView) view, false);
                return;
            case 14:
                ComposeView composeView = (ComposeView) this.target;
                SelectionHelper selectionHelper = composeView.selectionHelper;
                BaseFragment baseFragment = selectionHelper.fragment;
                if (view instanceof MessageCell) {
                    MessageCell messageCell = (MessageCell) view;
                    MessageWrapper messageWrapper = messageCell.getMessageObject();
                    // In selection mode a click only toggles the message's selection, and the
                    // story viewer stays closed.
                    if (selectionHelper.hostView.selectionMode) {
                        if (selectionHelper.isSelected(messageWrapper)) {
                            selectionHelper.deselect(messageWrapper);
                            return;
                        } else {
                            selectionHelper.select(messageWrapper);
                            return;
                        }
                    }
                    // Outside selection mode, the story viewer opens at the message id using
                    // params built from storiesList.
                    StoryViewer storyViewer = baseFragment.getOrCreateStoryViewer();
                    Context context = composeView.getContext();
                    int messageId = messageWrapper.getId();
                    StoryTarget storyTarget = composeView.storyTarget;
                    StoryViewerParams viewerParams = StoryViewerParams.from(composeView.storiesList);
                    // The bottom inset grows by 68dp only when the host is a ProfileActivity
                    // showing its bottom button. For any other host it is unchanged.
                    viewerParams.bottomInset += (baseFragment instanceof ProfileActivity && ((ProfileActivity) baseFragment).bottomButtonVisible) ? AndroidUtilities.dp(68.0f) : 0;
                    storyViewer.open(context, messageId, storyTarget, viewerParams);
                    return;
                }
                return;
            case 15:
                // The position indexes TextureOption.getAll() directly. Nothing happens when no
                // callback is set.
                TextureCallback callback = ((PinnedHeader) this.target).callback;
                if (callback != null) {
                    callback.onSelected((TextureOption) TextureOption.getAll().get(position));
                    return;
                }
                return;
            case 16:
                ShareSheetHolder shareSheetHolder = (ShareSheetHolder) this.target;
                ShareSheet shareSheet = shareSheetHolder.sheet;
                // An inline result passes both itself and its document, while a bare document
                // passes a null result. Any other item returns without dismissing the sheet.
                Object adapterItem = shareSheetHolder.adapter.getItem(position);
                Object inlineResult = null;
                TLRPC.Document document2;
                if (adapterItem instanceof TLRPC.BotInlineResult) {
                    TLRPC.BotInlineResult botInlineResult = (TLRPC.BotInlineResult) adapterItem;
                    document2 = botInlineResult.document;
                    inlineResult = botInlineResult;
                } else if (adapterItem instanceof TLRPC.Document) {
                    document2 = (TLRPC.Document) adapterItem;
                } else {
                    return;
                }
                SelectCallback selectCallback = shareSheet.selectCallback;
                if (selectCallback != null) {
                    // Selections here report TRUE, and the sheet is dismissed whether or not a
                    // callback exists.
                    selectCallback.onSelected(inlineResult, document2, Boolean.TRUE);
                }
                shareSheet.dismiss();
                return;
            case 17:
                ShareRecipientsHolder shareRecipientsHolder = (ShareRecipientsHolder) this.target;
                ShareSheet shareSheet2 = shareRecipientsHolder.sheet;
                RecipientList recipientList = shareRecipientsHolder.recipients;
                // Negative positions are ignored.
                if (position >= 0) {
                    if (RecyclerView.U(view).f != 4) {
                        ArrayList documents = recipientList.documents;
                        ArrayList documentIds = recipientList.documentIds;
                        TLRPC.Document document3 = null;
                        // Positions beyond the documents list give null instead of throwing.
                        TLRPC.Document document4 = (position >= documents.size() ? null : (TLRPC.Document) documents.get(position));
                        // The match is by reference: the reset entry runs onReset if one is set
                        // and dismisses the sheet, with no selection reported. If resetDocument is
                        // null, any position past the list also takes this path, because both
                        // sides are null.
                        if (document4 == shareSheet2.resetDocument) {
                            ShareRunnable shareRunnable = shareSheet2.onReset;
                            if (shareRunnable != null) {
                                shareRunnable.run();
                            }
                            shareSheet2.dismiss();
                            return;
                        }
                        // A position past documentIds gives 0, which below means no stored id.
                        long storedDocumentId = position >= documentIds.size() ? 0L : ((Long) documentIds.get(position)).longValue();
                        // The document is resolved in order: first from the list, then from the
                        // view's sticker holder, then by lookup of the stored id. A stored id of 0
                        // skips the lookup.
                        if (document4 == null && (view instanceof ShareItemView)) {
                            StickerHolder stickerHolder = ((ShareItemView) view).stickerHolder;
                            if (stickerHolder != null) {
                                document4 = stickerHolder.document;
                            }
                        }
                        if (document4 != null) {
                            document3 = document4;
                        } else if (storedDocumentId != 0) {
                            document3 = StickerHolder.findDocument(shareSheet2.currentAccount, storedDocumentId);
                        }
                        // The result comes from resultsById by document id and may be null.
                        // Selections here report FALSE, and the sheet is dismissed only when a
                        // document was found.
                        if (document3 != null) {
                            SelectCallback selectCallback2 = shareSheet2.selectCallback;
                            if (selectCallback2 != null) {
                                selectCallback2.onSelected(recipientList.resultsById.get(document3.id), document3, Boolean.FALSE);
                            }
                            shareSheet2.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 18:
                FontPickerSheet fontPickerSheet = (FontPickerSheet) this.target;
                // Mirrors the kind 1 font flow for a FontPickerSheet: it indexes the same global
                // list, persists "typeface" and refreshes.
                ChatRelationResolver chatRelationResolver2 = (ChatRelationResolver) ChatRelationResolver.getAll().get(position);
                fontPickerSheet.previewView.setTypeface(chatRelationResolver2.name);
                TypefaceStore pickerStore = TypefaceStore.getInstance(fontPickerSheet.currentAccount);
                String pickerTypeface = chatRelationResolver2.name;
                pickerStore.typeface = pickerTypeface;
                pickerStore.preferences.edit().putString("typeface", pickerTypeface).apply();
                Object object6 = fontPickerSheet.selectedEntity;
                if (object6 instanceof TypefaceDelegate) {
                    ((TypefaceDelegate) object6).setTypeface(chatRelationResolver2);
                }
                fontPickerSheet.refresh(false);
                return;
            case 19:
                // ContactPicker handles the click itself, given the raw position.
                ContactPicker.handleItemClick((ContactPicker) this.target, position);
                return;
            case 20:
                ItemAdapter itemAdapter = ((ContactList) this.target).listAdapter;
                if (itemAdapter != null) {
                    itemAdapter.getItem(position - 1);
                    return;
                }
                return;
            case 21:
                // ProfileCardList handles the click itself, given the raw position.
                ProfileCardList.handleItemClick((ProfileCardList) this.target, position);
                return;
            case 22:
                SearchRecentCleaner searchRecentCleaner = (SearchRecentCleaner) this.target;
                // A DialogCell with hasPreview shows a preview instead (see the end of this
                // branch). Every other view takes the open or select path.
                if (!(view instanceof DialogCell) || !((DialogCell) view).hasPreview) {
                    AdminRightsHolder adminRightsHolder = searchRecentCleaner.rightsHolder;
                    if (adminRightsHolder != null) {
                        AdminRightsSheet adminRightsSheet = adminRightsHolder.sheet;
                        // The view's tag must hold a Long dialog id; a missing tag throws on
                        // unboxing.
                        long tagDialogId = ((Long) view.getTag());
                        // Outside selection mode a click opens the chat. User dialogs pass their
                        // id as user_id, and other ids are negated into chat_id, so dialog -100
                        // opens chat_id 100.
                        if (!adminRightsSheet.selectionMode) {
                            Bundle bundle = new Bundle();
                            if (DialogObjectUtils.isUserDialog(tagDialogId)) {
                                bundle.putLong("user_id", tagDialogId);
                            } else {
                                bundle.putLong("chat_id", -tagDialogId);
                            }
                            // Search is closed before any chat opens.
                            adminRightsSheet.closeSearch();
                            // On tablets, the opened dialog id is recorded on openedDialog and on
                            // each page's adapter. Visible rows are then refreshed with mask 512.
                            if (AndroidUtilities.isTablet() && adminRightsSheet.viewPages != null) {
                                for (int pageIndex = 0; pageIndex < adminRightsSheet.viewPages.length; pageIndex++) {
                                    SearchRecentItem pageAdapter = adminRightsSheet.viewPages[pageIndex].adapter;
                                    adminRightsSheet.openedDialog.dialogId = tagDialogId;
                                    pageAdapter.openedDialogId = tagDialogId;
                                }
                                int selectionMask = DialogFilterManager.selectionUpdateMask;
                                adminRightsSheet.updateVisibleRows(512, true);
                            }
                            // Both paths need checkCanOpenChat to pass. When a delegate is set,
                            // notification 4 is posted before the chat is presented.
                            if (adminRightsSheet.delegate != null) {
                                if (adminRightsSheet.getMessagesController().checkCanOpenChat(bundle, adminRightsSheet, null, null)) {
                                    adminRightsSheet.getNotificationCenter().postNotification(4);
                                    adminRightsSheet.presentFragment(new ChatActivity(bundle));
                                    return;
                                }
                                return;
                            }
                            if (adminRightsSheet.getMessagesController().checkCanOpenChat(bundle, adminRightsSheet, null, null)) {
                                adminRightsSheet.presentFragment(new ChatActivity(bundle));
                            }
                            return;
                        }
                        // In selection mode only selectable dialogs react. With an existing
                        // selection the dialog is toggled and the count and selection view are
                        // refreshed; with none, selectDialog starts one with 0 and true.
                        if (adminRightsSheet.canSelect(tagDialogId)) {
                            if (!adminRightsSheet.selectedDialogs.isEmpty()) {
                                adminRightsSheet.toggleSelection(tagDialogId, adminRightsSheet.findDialogCell(tagDialogId, null));
                                adminRightsSheet.updateSelectedCount();
                                AdminRightsSheet.getSelectionView(adminRightsSheet).refresh(true);
                                return;
                            } else {
                                adminRightsSheet.selectDialog(tagDialogId, 0L, true, null);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                AdminRightsHolder adminRightsHolder2 = searchRecentCleaner.rightsHolder;
                if (adminRightsHolder2 != null) {
                    // A previewable cell opens a preview of its own dialog id, anchored to the
                    // clicked view.
                    adminRightsHolder2.sheet.showPreview(((DialogCell) view).getDialogId(), view);
                    return;
                }
                return;
            case 23:
                ChatRowFactory chatRowFactory = (ChatRowFactory) this.target;
                SectionedAdapter sectionedAdapter = chatRowFactory.sectionedAdapter;
                ChatInputLayout chatInputLayout = chatRowFactory.inputLayout;
                PreviewAdapter currentAdapter = chatRowFactory.listView.getAdapter();
                Object selectedItem = null;
                // When the header adapter is showing, its items are offset by one, and an
                // out-of-range index gives null.
                if (currentAdapter == chatRowFactory.headerAdapter) {
                    ArrayList headerItems = chatRowFactory.headerAdapter.items;
                    int itemIndex = position - 1;
                    selectedItem = (itemIndex < 0 || itemIndex >= headerItems.size()) ? null : headerItems.get(itemIndex);
                } else {
                    // Otherwise the position is mapped to a section and a row, and a negative
                    // value for either leaves the item null.
                    int section = sectionedAdapter.getSectionForPosition(position);
                    int row = sectionedAdapter.getPositionInSection(position);
                    if (row >= 0 && section >= 0) {
                        selectedItem = sectionedAdapter.getItem(section, row);
                    }
                }
                if (selectedItem instanceof ParticipantItem) {
                    // Premium accounts send the item's content to the input's dialog, with
                    // ActionCallback kind 17 handling the outcome. Non-premium accounts get a
                    // BottomSheetDialog (kind 31) only if a parent fragment exists.
                    if (AccountController.getInstance(chatInputLayout.currentAccount).isPremium()) {
                        int inputAccount = chatInputLayout.currentAccount;
                        long targetDialogId = chatInputLayout.getDialogId();
                        ParticipantItem participantItem = (ParticipantItem) selectedItem;
                        ChatAlertHelper.sendItem(inputAccount, participantItem.getContent(), targetDialogId, new ActionCallback(17, chatRowFactory, participantItem));
                        return;
                    }
                    if (chatInputLayout.parentFragment != null) {
                        new BottomSheetDialog(chatInputLayout.parentFragment, chatRowFactory.getContext(), chatInputLayout.currentAccount, true, 31, false, null).show();
                        return;
                    }
                    return;
                }
                return;
            case 24:
                CallController callController = (CallController) this.target;
                // The item at position - 1 is read, and a null item is ignored.
                ListItem perkListItem = callController.listAdapter.getItem(position - 1);
                if (perkListItem != null) {
                    PerkItem perkItem = callController.perkItem;
                    // perkItem gets the first chance to handle the click. When it reports true,
                    // the expand and collapse checks below are skipped.
                    if (perkItem.handleClick(perkListItem)) {
                        return;
                    }
                    int itemId = perkListItem.id;
                    int showMoreId = CallController.SHOW_MORE_ID;
                    // Id -1 expands and id -2 collapses. Both flags, on the controller and on
                    // perkItem, are kept equal before the list and button are rebuilt.
                    if (itemId == -1) {
                        callController.expanded = true;
                        perkItem.expanded = true;
                        callController.listAdapter.update(true);
                        callController.updateButton(true);
                        return;
                    }
                    int showLessId = CallController.SHOW_LESS_ID;
                    if (itemId == -2) {
                        callController.expanded = false;
                        perkItem.expanded = false;
                        callController.listAdapter.update(true);
                        callController.updateButton(true);
                        return;
                    }
                    return;
                }
                return;
            default:
                CommunityAddSheet communityAddSheet = (CommunityAddSheet) this.target;
                // The item at position - 1 decides the state: id 151 clears the selected state and
                // id 150 sets it. Other ids are ignored.
                int rowId = communityAddSheet.listAdapter.getItem(position - 1).id;
                if (rowId == 151) {
                    communityAddSheet.setSelectedState(false);
                    return;
                } else {
                    if (rowId == 150) {
                        communityAddSheet.setSelectedState(true);
                        return;
                    }
                    return;
                }
        }
    }
}
