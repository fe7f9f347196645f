// Stand-in for the base messenger's menus that opened the app's screens: the Settings tab's rows and a chat's long-press entries, each through the app's own opener where it has one.
package org.telegram.ui;

import android.app.AlertDialog;

import java.util.List;

import org.telegram.ui.ActionBar.BaseFragment;

import org.renrarix.utils.LanguageChoiceListener;
import org.renrarix.utils.LanguageCode;

public final class SettingsEntries {
    private SettingsEntries() {
    }

    static void addTo(List<MainTabsFragment.Row> rows, List<MainTabsFragment.ChatEntry> chat) {
        rows.add(new MainTabsFragment.Row("Keyword alerts", f -> new app.query.QueryFunction(22).invoke(f)));
        rows.add(new MainTabsFragment.Row("Auto-post", f -> new app.query.QueryFunction(21).invoke(f)));
        rows.add(new MainTabsFragment.Row("Premium", f -> new app.premium.ShowPremiumClickListener(f).g(null, 0)));
        rows.add(new MainTabsFragment.Row("Badge", f -> new app.query.QueryFunction(20).invoke(f)));
        rows.add(new MainTabsFragment.Row("Add account", app.premium.PremiumLimitDialogs::showLimitDialog));
        rows.add(new MainTabsFragment.Row("Video roulette", f -> f.presentFragment(new app.roulette.VideoRouletteFragment())));
        rows.add(new MainTabsFragment.Row("Voice roulette", f -> f.presentFragment(new app.roulette.RouletteSettingsFragment())));
        rows.add(new MainTabsFragment.Row("Share my link", f -> f.presentFragment(new app.sharelink.ShareLinkFragment(null))));
        rows.add(new MainTabsFragment.Row("Auto-accept joins", f -> f.presentFragment(new app.chatinvite.AutoAcceptJoinFragment())));
        rows.add(new MainTabsFragment.Row("Tabs", f -> f.presentFragment(new app.tabs.TabsSettings())));
        rows.add(new MainTabsFragment.Row("Language", f -> {
            String[] names = new String[LanguageCode.languages.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = LanguageCode.languages.get(i).getName();
            }
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setItems(names, new LanguageChoiceListener(0)).create());
        }));
        rows.add(new MainTabsFragment.Row("About", f -> f.presentFragment(new ui.about.AboutFragment(new android.os.Bundle()))));
        rows.add(new MainTabsFragment.Row("Open by username", f -> f.presentFragment(new app.username.UsernameFragment())));
        rows.add(new MainTabsFragment.Row("Auto-answer", f -> f.presentFragment(new app.ui3.AutoAnswerFragment((android.os.Bundle) null))));
        chat.add(new MainTabsFragment.ChatEntry("Preview", (f, id) -> new app.chat.ChatPreviewSheet(f.getParentActivity(), id, f.getParentActivity()).show()));
        rows.add(new MainTabsFragment.Row("Gift auctions", f -> new ok.GiftAuctionsSheet(f.getParentActivity()).show()));
        rows.add(new MainTabsFragment.Row("Gift resale", f -> withOwnGifts(f, state -> {
            for (org.telegram.tgnet.tl.TL_stars.SavedStarGift gift : state.gifts) {
                if (gift.gift instanceof org.telegram.tgnet.tl.TL_stars.TL_starGiftUnique) {
                    new ok.GiftResaleSheet(f.getParentActivity(), ((org.telegram.tgnet.tl.TL_stars.TL_starGiftUnique) gift.gift).gift_id, null).show();
                    return;
                }
            }
        })));
        rows.add(new MainTabsFragment.Row("Pin gift", f -> withOwnGifts(f, state -> {
            for (org.telegram.tgnet.tl.TL_stars.SavedStarGift gift : state.gifts) {
                if (!gift.pinned_to_top) {
                    new ok.UnpinGiftSheet(f.getParentActivity(), state.dialogId, gift, null, null).show();
                    return;
                }
            }
        })));
        chat.add(new MainTabsFragment.ChatEntry("Prepaid giveaway", (f, id) -> {
            org.telegram.tgnet.tl.TL_stories.TL_premium_getBoostsStatus req = new org.telegram.tgnet.tl.TL_stories.TL_premium_getBoostsStatus();
            req.peer = org.telegram.messenger.MessagesController.getInstance(f.getCurrentAccount()).getInputPeer(id);
            org.telegram.tgnet.ConnectionsManager.getInstance(f.getCurrentAccount()).sendRequest(req, (response, error) -> {
                if (response instanceof org.telegram.tgnet.tl.TL_stories.TL_premium_boostsStatus && !((org.telegram.tgnet.tl.TL_stories.TL_premium_boostsStatus) response).prepaid_giveaways.isEmpty()) {
                    app.premium2.PrepaidGiveawayDialog.show(f, f.getResourceProvider(), id, ((org.telegram.tgnet.tl.TL_stories.TL_premium_boostsStatus) response).prepaid_giveaways.get(0));
                }
            });
        }));
        rows.add(new MainTabsFragment.Row("Font", f -> f.presentFragment(new FontSettingsActivity())));
        rows.add(new MainTabsFragment.Row("Ringtones", f -> f.presentFragment(new NotificationsSoundActivity())));
        rows.add(new MainTabsFragment.Row("Buy stars", f -> new app.tasks.StarsTopupSheet(f.getParentActivity()).show()));
        rows.add(new MainTabsFragment.Row("Gift collections", f -> f.presentFragment(new ProfileGiftsFragment(org.telegram.messenger.UserConfig.getInstance(f.getCurrentAccount()).getClientUserId()))));
        chat.add(new MainTabsFragment.ChatEntry("Gift stars", (f, id) -> new app.tasks.StarsGiftSheet(f.getParentActivity(), org.telegram.messenger.MessagesController.getInstance(f.getCurrentAccount()).getUser(id)).show()));
    }

    /** Runs action on the own profile's kept gifts once they are loaded. */
    private static void withOwnGifts(BaseFragment f, java.util.function.Consumer<app.tasks.SavedGiftsCollectionState> action) {
        long selfId = org.telegram.messenger.UserConfig.getInstance(f.getCurrentAccount()).getClientUserId();
        app.tasks.SavedGiftsCollectionState state = app.tasks.StarsController.getInstance(f.getCurrentAccount(), false).getGiftsList(selfId, false);
        if (state.loaded) {
            action.accept(state);
            return;
        }
        state.listeners.add(new Runnable() {
            @Override
            public void run() {
                state.listeners.remove(this);
                action.accept(state);
            }
        });
        state.load();
    }
}
