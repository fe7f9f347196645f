// Stand-in for the base messenger's menus that opened the app's screens: the Settings tab's rows and a chat's long-press entries, each through the app's own opener where it has one.
package org.telegram.ui;

import android.app.AlertDialog;

import java.util.List;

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
        chat.add(new MainTabsFragment.ChatEntry("Read text", (f, id) -> {
            org.telegram.tgnet.TLRPC.User user = org.telegram.messenger.MessagesController.getInstance(0).getUser(id);
            android.graphics.Bitmap photo = user == null || user.photo == null ? null
                    : android.graphics.BitmapFactory.decodeFile(org.telegram.messenger.FileLoader.getPathToAttach(user.photo.photo_big, "jpg", false, false).getPath());
            String text;
            try {
                nc.e_2 analyzer = (nc.e_2) new app.media.DetectorFactory(new app.component.ContextHolder(f.getParentActivity())).getOrCreateCached(new bd.a_2(true));
                analyzer.b();
                text = photo == null ? "" : ((zc.d) analyzer.e(new sc.a_2(photo, 0))).text;
            } catch (jc.a_2 e) {
                text = e.getMessage();
            }
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setMessage(text).create());
        }));
        chat.add(new MainTabsFragment.ChatEntry("Compose with AI", (f, id) -> new app.ui.ComposeDialog(f.getParentActivity(), 0, result -> {
            // The composed message opens in the page editor, one row per block.
            app.ui.ChatFragmentView page = new app.ui.ChatFragmentView(f.getParentActivity());
            for (org.telegram.tgnet.tl.TL_iv.PageBlock block : ((org.telegram.tgnet.tl.TL_iv.RichMessage) result).blocks) {
                page.V1(block);
            }
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setView(page).create());
        }).show()));
        rows.add(new MainTabsFragment.Row("Browser", f -> {
            android.app.Activity activity = f.getParentActivity();
            l3_2 page = new l3_2(activity);
            page.setWebView(new org.telegram.ui.web.u0_2(activity));
            android.widget.EditText address = new android.widget.EditText(activity);
            address.setSingleLine(true);
            address.setOnEditorActionListener((v, actionId, event) -> {
                new app.ui.ResultCallback2(13, page, activity).a(v.getText().toString());
                return true;
            });
            android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            layout.addView(address);
            layout.addView(page);
            f.showDialog(new AlertDialog.Builder(activity).setView(layout).create());
        }));
        rows.add(new MainTabsFragment.Row("Widget", f -> {
            org.telegram.utils.twidget.WidgetView widget = new org.telegram.utils.twidget.WidgetView(f.getParentActivity());
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setView(widget).create());
            widget.open();
        }));
        chat.add(new MainTabsFragment.ChatEntry("Join group call", (f, id) -> {
            android.app.Activity activity = f.getParentActivity();
            org.telegram.ui.ActionBar.y2_2 sheet = new org.telegram.ui.ActionBar.y2_2(activity, null);
            android.widget.EditText link = new android.widget.EditText(activity);
            link.setHint("Call link");
            android.widget.TextView join = new android.widget.TextView(activity);
            join.setText("Join");
            join.setOnClickListener(v -> new app.ui.DispatchTask2(link.getText().toString().trim(), 0, new org.telegram.ui.ActionBar.y2_2[] {sheet}, 22).run());
            android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            layout.addView(link);
            layout.addView(join);
            sheet.Q = layout;
            sheet.L();
            sheet.show();
        }));
        rows.add(new MainTabsFragment.Row("Wallet", f -> f.presentFragment(new org.telegram.ui.Wallet.WalletFragment())));
    }
}
