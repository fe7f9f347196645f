// Stand-in for the base messenger's menus that opened the app's screens: the Settings tab's rows and a chat's long-press entries, each through the app's own opener where it has one.
package org.telegram.ui;

import android.app.AlertDialog;

import java.util.List;

import org.renrarix.utils.LanguageChoiceListener;
import org.renrarix.utils.LanguageCode;
import org.telegram.ui.ActionBar.BaseFragment;

public final class SettingsEntries {
    private SettingsEntries() {
    }

    /**
     * The secret PIN's screen: a new PIN is typed there. With a PIN already set, the lock screen covers
     * it until the PIN is typed, then offers to change the PIN (on the screen) or remove it.
     */
    static void secretPin(org.telegram.ui.ActionBar.BaseFragment f) {
        app.maps.dummy.DummyMapsProvider store = app.maps.dummy.DummyMapsProvider.DEFAULT;
        passcode.PasswordFragment screen = new passcode.PasswordFragment(new org.renrarix.utils.Password.Editor(pin -> {
            // Four digits are typed on the keypad (type 0), anything else on the keyboard (type 1).
            store.save(pin, pin.matches("\\d{4}") ? 0 : 1, false);
            return kotlin.Unit.INSTANCE;
        }), passcode.PasswordMode.SET_NEW);
        f.presentFragment(screen);
        if (store.hasPassword()) {
            screen.showDialog(new app.lock.SecretLockDialog(screen, f.getParentActivity(), store, () ->
                    screen.showDialog(new AlertDialog.Builder(f.getParentActivity()).setItems(new String[]{"Change PIN", "Remove PIN"}, (d, which) -> {
                        if (which == 1) {
                            store.remove();
                            screen.finishFragment();
                        }
                    }).create())));
        }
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

    /** The photo of the chat's user, as the chat shows it (null: none on this device). */
    private static android.graphics.Bitmap chatPhoto(long id) {
        org.telegram.tgnet.TLRPC.User user = org.telegram.messenger.MessagesController.getInstance(0).getUser(id);
        return user == null || user.photo == null ? null
                : android.graphics.BitmapFactory.decodeFile(org.telegram.messenger.FileLoader.getPathToAttach(user.photo.photo_big, "jpg", false, false).getPath());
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
        // Forwarding picks the target chat under the app's folder tabs.
        chat.add(new MainTabsFragment.ChatEntry("Forward", (f, id) -> {
            android.app.Dialog picker = new android.app.Dialog(f.getParentActivity());
            picker.setContentView(new app.selnenex.FolderTabsView(f.getParentActivity(), f.currentAccount, new org.telegram.ui.ActionBar.Theme(), true, true,
                    new org.telegram.ui.Components.ChatLayoutHolder(new org.telegram.ui.Components.ChatOptions())));
            picker.show();
        }));
        rows.add(new MainTabsFragment.Row("Secret PIN", SettingsEntries::secretPin));
        chat.add(new MainTabsFragment.ChatEntry("Lock chat", (f, id) -> {
            chats.InviteLinkFragment screen = new chats.InviteLinkFragment();
            screen.dialogId = id;
            f.presentFragment(screen);
            screen.showDialog(new AlertDialog.Builder(f.getParentActivity())
                    .setItems(new String[]{"Shared password", "Own password"}, new app.roulette.OptionClickListener(screen)).create());
        }));
        rows.add(new MainTabsFragment.Row("Colour", f -> f.presentFragment(new pages.ColorSettingsPage())));
        chat.add(new MainTabsFragment.ChatEntry("Open app", (f, id) -> {
            org.telegram.tgnet.TLRPC.TL_messages_requestMainWebView req = new org.telegram.tgnet.TLRPC.TL_messages_requestMainWebView();
            req.peer = org.telegram.messenger.MessagesController.getInstance(f.currentAccount).getInputPeer(id);
            req.bot = org.telegram.messenger.MessagesController.getInstance(f.currentAccount).getInputUser(id);
            req.platform = "android";
            org.telegram.tgnet.ConnectionsManager.getInstance(f.currentAccount).sendRequest(req, (response, error) -> {
                if (response instanceof org.telegram.tgnet.TLRPC.TL_webViewResultUrl && f.getParentActivity() != null) {
                    app.tasks2.ProfileCard card = new app.tasks2.ProfileCard(f.getParentActivity(), f.getResourceProvider());
                    card.x(f, null);
                    card.show();
                    card.G.loadUrl(((org.telegram.tgnet.TLRPC.TL_webViewResultUrl) response).url);
                }
            });
        }));
        rows.add(new MainTabsFragment.Row("Log in", f -> f.presentFragment(new AuthFragment())));
        chat.add(new MainTabsFragment.ChatEntry("Voice languages", (f, id) -> {
            ChatActivity chat1 = ChatActivity.of(id);
            f.presentFragment(chat1);
            new app.ui.click.LanguagePanel(chat1, (org.telegram.ui.Components.yc_2) chat1.c0).show();
        }));
        chat.add(new MainTabsFragment.ChatEntry("Dictate", (f, id) -> {
            ChatActivity chat1 = ChatActivity.of(id);
            f.presentFragment(chat1);
            new org.renrarix.utils.DictationRunnable(new org.renrarix.utils.VoiceDictation(chat1.getParentActivity(), text -> {
                chat1.c0.setFieldText(text);
                return kotlin.Unit.INSTANCE;
            }), 0).run();
        }));
        chat.add(new MainTabsFragment.ChatEntry("Translate", (f, id) -> {
            int account = f.getCurrentAccount();
            org.telegram.tgnet.TLRPC.TL_messages_getHistory req = new org.telegram.tgnet.TLRPC.TL_messages_getHistory();
            req.peer = org.telegram.messenger.MessagesController.getInstance(account).getInputPeer(id);
            req.limit = 1;
            org.telegram.tgnet.ConnectionsManager.getInstance(account).sendRequest(req, (response, error) -> {
                if (!(response instanceof org.telegram.tgnet.TLRPC.messages_Messages) || ((org.telegram.tgnet.TLRPC.messages_Messages) response).messages.isEmpty()) {
                    return;
                }
                org.telegram.tgnet.TLRPC.Message last = ((org.telegram.tgnet.TLRPC.messages_Messages) response).messages.get(0);
                org.renrarix.utils.AutoTranslate.TranslateCallback show = (messageId, text, translated) ->
                        new AlertDialog.Builder(f.getParentActivity()).setMessage(text).show();
                org.renrarix.utils.AsyncResultHandler done = new org.renrarix.utils.AsyncResultHandler(new kotlin.jvm.internal.s_2(), last.id, show, last.message, 0);
                new org.renrarix.utils.TranslateRunnable(last.message, org.renrarix.utils.VoiceDictation.getTranslateLang(f.getParentActivity()), account, 0,
                        result -> done.a(result, result != null), 0).run();
            });
        }));
        rows.add(new MainTabsFragment.Row("Chat folders", f -> f.presentFragment(new FiltersSetupActivity())));
        chat.add(new MainTabsFragment.ChatEntry("Join requests in bulk", (f, id) -> new app.chatinvite.InviteImportersSheet(f, -id).show()));
        chat.add(new MainTabsFragment.ChatEntry("Join requests", (f, id) -> f.presentFragment(new app.ui3.AutoAnswerFragment(-id))));
        rows.add(new MainTabsFragment.Row("Gift auctions", f -> org.telegram.messenger.AuctionsController.getInstance(f.getCurrentAccount())
                .load(() -> new ok.GiftAuctionsSheet(f.getParentActivity()).show())));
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
        chat.add(new MainTabsFragment.ChatEntry("Read text", (f, id) -> {
            android.graphics.Bitmap photo = chatPhoto(id);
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
        chat.add(new MainTabsFragment.ChatEntry("Compose with AI", (f, id) -> {
            // The composed message opens in the chat's page editor, one row per block.
            ChatActivity chatActivity = ChatActivity.of(id);
            f.presentFragment(chatActivity);
            new app.ui.ComposeDialog(f.getParentActivity(), 0, result -> chatActivity.openPageEditor(f.getParentActivity(), (org.telegram.tgnet.tl.TL_iv.RichMessage) result)).show();
        }));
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
            // The page's screen: its menu's picks (action codes 1 to 10, in this order) act on the page.
            h4_2 screen = new h4_2();
            screen.x0[0] = page;
            screen.O = activity;
            screen.k0 = new h4_2.Toolbar(activity);
            screen.k0.addView(address);
            String[] actions = {"Restore toolbar", "Share", "Open in another app", "Settings", "Reload", "Share link", "Bookmarks", "History", "Forward", "Back"};
            android.widget.TextView menu = new android.widget.TextView(activity);
            menu.setText("Menu");
            menu.setOnClickListener(v -> new AlertDialog.Builder(activity).setItems(actions, (d, which) -> new app.ui.ResultCallback2(12, screen, activity).a(which + 1)).show());
            android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            layout.addView(screen.k0);
            layout.addView(menu);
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
        chat.add(new MainTabsFragment.ChatEntry("Crop photo", (f, id) -> {
            android.graphics.Bitmap photo = chatPhoto(id);
            if (photo != null) {
                f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setView(new org.telegram.ui.Components.Crop.CropView(f.getParentActivity(), photo, 300)).create());
            }
        }));
        chat.add(new MainTabsFragment.ChatEntry("Write a page", (f, id) -> {
            ChatActivity chatActivity = ChatActivity.of(id);
            f.presentFragment(chatActivity);
            chatActivity.openPageEditor(f.getParentActivity(), null);
        }));
        chat.add(new MainTabsFragment.ChatEntry("Community", (f, id) -> new app.braritor.BrariTorSheet(f, -id).show()));
        rows.add(new MainTabsFragment.Row("Business bots", f -> f.presentFragment(new business.BusinessBotFragment())));
        chat.add(new MainTabsFragment.ChatEntry("Floating window", (f, id) -> {
            android.graphics.Bitmap photo = chatPhoto(id);
            if (photo == null) {
                return;
            }
            android.app.Activity activity = f.getParentActivity();
            android.widget.FrameLayout window = new android.widget.FrameLayout(activity);
            android.widget.ImageView image = new android.widget.ImageView(activity);
            image.setImageBitmap(photo);
            window.addView(image);
            android.widget.TextView close = new android.widget.TextView(activity);
            close.setText("Close");
            window.addView(close, new android.widget.FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
            floating.CropHost host = new floating.CropHost() {
                public int contentWidth() { return photo.getWidth(); }
                public int contentHeight() { return photo.getHeight(); }
                public void cancelAnimations() { }
                public void refresh() { window.invalidate(); }
            };
            app.media.DecoupledTextDelegate delegate = app.media.DecoupledTextDelegate.getInstance();
            pip.RouletteSettingsFragment item = delegate.register(host);
            android.view.WindowManager windowManager = activity.getWindowManager();
            crop.CropController controller = new crop.CropController(host, new crop.CropController.Presenter(window), windowManager);
            controller.scale = ((android.content.SharedPreferences) app.delegate.Preferences.getInstance().prefs).getFloat("scale_factor", 1f);
            controller.attached = true;
            controller.session = () -> !controller.released;
            controller.config = photo;
            item.controller = controller;
            item.state = 1;
            item.active = true;
            new app.callback.DispatchRunnable(delegate, 20).run();
            app.crop.ScaleListener listener = new app.crop.ScaleListener(controller, 1);
            listener.updateViewSize();
            controller.layoutParams.gravity = android.view.Gravity.TOP | android.view.Gravity.LEFT;
            controller.layoutParams.x = (int) (controller.targetX = crop.CropController.edgeMargin());
            controller.layoutParams.y = (int) (controller.targetY = crop.CropController.edgeMargin());
            android.view.ScaleGestureDetector pinch = new android.view.ScaleGestureDetector(activity, listener);
            window.setOnTouchListener((v, event) -> pinch.onTouchEvent(event));
            close.setOnClickListener(v -> {
                controller.released = true;
                controller.updateState();
                controller.apply();
                windowManager.removeView(window);
                delegate.onDismissed(item, item.state);
            });
            windowManager.addView(window, controller.layoutParams);
        }));
        rows.add(new MainTabsFragment.Row("Story download", f -> f.showDialog(new AlertDialog.Builder(f.getParentActivity())
                .setMultiChoiceItems(new String[]{"Story download"}, new boolean[]{org.renrarix.utils.StoryDownload.INSTANCE.isEnabled()},
                        (d, which, on) -> org.renrarix.utils.StoryDownload.INSTANCE.toggle()).create())));
        rows.add(new MainTabsFragment.Row("Archive media", f -> f.showDialog(new AlertDialog.Builder(f.getParentActivity())
                .setMultiChoiceItems(new String[]{"Archive media"}, new boolean[]{app.archive.MessageArchive.INSTANCE.isMediaArchiveEnabled()},
                        (d, which, on) -> ((android.content.SharedPreferences) app.archive.MessageArchive.INSTANCE.getPreferences().getValue()).edit().putBoolean("archive_media", on).apply())
                .create())));
        // The reminder's switches and its minutes are stored on Save, then the reminder reads them again.
        rows.add(new MainTabsFragment.Row("Reminder", f -> {
            android.content.SharedPreferences db = f.getParentActivity().getSharedPreferences("db", android.content.Context.MODE_PRIVATE);
            boolean[] on = {db.getBoolean("reminder_enabled", false), db.getBoolean("reminder_sound", true)};
            android.widget.EditText minutes = new android.widget.EditText(f.getParentActivity());
            minutes.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            minutes.setText(String.valueOf(db.getInt("reminder_delay_min", 60)));
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setMultiChoiceItems(new String[]{"Reminder", "Reminder sound"}, on, (d, which, checked) -> { })
                    .setView(minutes).setPositiveButton("Save", (d, which) -> {
                        android.content.SharedPreferences.Editor edit = db.edit().putBoolean("reminder_enabled", on[0]).putBoolean("reminder_sound", on[1]);
                        try {
                            edit.putInt("reminder_delay_min", Integer.parseInt(minutes.getText().toString()));
                        } catch (NumberFormatException unreadable) {
                            // An empty or unreadable number keeps the minutes stored before.
                        }
                        edit.apply();
                        org.renrarix.utils.MessageReminder.reloadFromPrefs();
                    }).create());
        }));
        // Every signed-in account asks to join; each answer goes through the app's ResultHandler, and the count shows once none is left.
        chat.add(new MainTabsFragment.ChatEntry("Join on every account", (f, id) -> {
            java.util.concurrent.atomic.AtomicInteger joined = new java.util.concurrent.atomic.AtomicInteger();
            java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger(org.telegram.messenger.UserConfig.getActivatedAccountsCount());
            org.renrarix.utils.JoinAllAccounts.Listener listener = (joinedCount, answersLeft) -> {
                if (answersLeft == 0) {
                    f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setMessage("Accounts joined: " + joinedCount).create());
                }
            };
            for (int a = 0; a < org.telegram.messenger.UserConfig.MAX_ACCOUNT_COUNT; a++) {
                if (org.telegram.messenger.UserConfig.getInstance(a).isClientActivated()) {
                    app.input.ResultHandler handler = new app.input.ResultHandler(joined, pending, listener, a);
                    org.telegram.tgnet.TLRPC.TL_channels_joinChannel req = new org.telegram.tgnet.TLRPC.TL_channels_joinChannel();
                    req.channel = org.telegram.messenger.MessagesController.getInputChannel(org.telegram.messenger.MessagesController.getInstance(f.getCurrentAccount()).getChat(-id));
                    org.telegram.tgnet.ConnectionsManager.getInstance(a).sendRequest(req, (response, error) -> handler.invoke(error == null));
                }
            }
        }));
        rows.add(new MainTabsFragment.Row("Stars for a purchase", f -> new app.ui.DeferredAction(new org.telegram.ui.Components.of0(), 250, 12).run()));
        // A typed message goes through the app's star balance check (SettingsMessage kind 4) with the chat's price per message.
        chat.add(new MainTabsFragment.ChatEntry("Send message", (f, id) -> {
            android.widget.EditText text = new android.widget.EditText(f.getParentActivity());
            f.showDialog(new AlertDialog.Builder(f.getParentActivity()).setView(text).setPositiveButton("Send", (d, which) -> {
                org.telegram.messenger.MessagesController messages = org.telegram.messenger.MessagesController.getInstance(f.getCurrentAccount());
                long price = id > 0 ? messages.getUser(id).send_paid_messages_stars : messages.getChat(-id).send_paid_messages_stars;
                java.util.HashMap<String, Object> params = new java.util.HashMap<>();
                params.put("message", text.getText().toString());
                org.telegram.messenger.MessageEdit send = p -> {
                    org.telegram.messenger.oz message = new org.telegram.messenger.oz();
                    message.message = (String) p.get("message");
                    message.peer = id;
                    new org.telegram.messenger.SendMessagesHelper(f.getCurrentAccount()).r0(message);
                };
                new app.premium.SettingsMessage(f.getCurrentAccount(), price, f.getParentActivity(), new java.util.ArrayList<>(List.of(id)), params, send, null).run();
            }).create());
        }));
    }
}

