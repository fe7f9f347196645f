/*
 * Covers several app-level settings through the launch activity and the "db" shared preferences:
 * ghost read marks, story download, one-time voice marks, language choice, the rating prompt and
 * the tab bar layout. Tests change state through the UI or through the static helpers, then check
 * both the helpers and the stored preference values. ChatgramTabs keeps its layout per account
 * even when a new activity is built. The tab tests therefore call reset(0) at the start and end so
 * that order or visibility does not leak into other tests.
 */
package org.renrarix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ScreenText;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.MainTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class AppTogglesTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    /**
     * Builds a private-chat message whose peer is the given user. openChat then finds the chat by
     * that user id.
     */
    private static TLRPC.TL_message message(long userId, int id, TLRPC.MessageMedia media) {
        TLRPC.TL_message m = new TLRPC.TL_message();
        m.id = id;
        m.media = media;
        m.peer_id = new TLRPC.TL_peerUser();
        m.peer_id.user_id = userId;
        return m;
    }

    /** The message arrives in its chat, which is opened from the Chats tab. */
    private void openChat(TLRPC.Message message) {
        MessagesController.getInstance(0).receiveMessage(message);
        ScreenText.click(activity.actionBarLayout, "[Chats]");
        ScreenText.click(activity.actionBarLayout, String.valueOf(message.peer_id.user_id));
        ShadowLooper.idleMainLooper();
    }

    private SharedPreferences db() {
        return activity.getSharedPreferences("db", Context.MODE_PRIVATE);
    }

    @Test
    public void ghostReadMarksMoveForwardAndArePassedOnOnce() {
        UserConfig.getInstance(0).setClientUserId(77);
        // A mark left under the old shared key counts for every account.
        db().edit().putString("ghost_read_marks", "5:40").commit();
        // Recording 30 for chat 5 does not lower the stored 40.
        GhostRead.record(0, 5, 30);
        // Opening the chat reads it up to its newest message.
        openChat(message(9, 12, null));
        // Recording 8 for chat 9 after the chat was read up to 12 leaves the mark at 12, because
        // marks only move forward.
        GhostRead.record(0, 9, 8);
        assertTrue(GhostRead.isRead(0, 9, 12));
        assertFalse(GhostRead.isRead(0, 9, 13));
        // takePending hands over each chat's latest mark once and clears it. Afterwards chat 9
        // counts as unread even at 1, and a second take is empty.
        Map<Long, Integer> pending = GhostRead.takePending(0);
        assertEquals(Map.of(5L, 40, 9L, 12), pending);
        assertFalse(GhostRead.isRead(0, 9, 1));
        assertTrue(GhostRead.takePending(0).isEmpty());
    }

    @Test
    public void storyDownloadIsToggledFromItsSettingsRow() {
        // Reloading from preferences first makes the starting flag match what the dialog shows.
        StoryDownload.reloadFromPrefs();
        boolean before = StoryDownload.INSTANCE.isEnabled();
        ScreenText.openSettingsRow(activity, "Story download");
        // Item 0 shows the current state. Clicking it must flip both the in-memory flag and the
        // story_download preference.
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog().getListView().isItemChecked(0));
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(!before, StoryDownload.INSTANCE.isEnabled());
        assertEquals(!before, db().getBoolean("story_download", false));
    }

    @Test
    public void oneTimeVoiceMarksSurviveAReload() {
        UserConfig.getInstance(0).setClientUserId(0);
        TLRPC.TL_messageMediaDocument voice = new TLRPC.TL_messageMediaDocument();
        voice.document = new TLRPC.Document();
        voice.document.mime_type = "audio/ogg";
        // Message 41 arrives without the chat being opened, and message 42 then opens it, so both
        // voice messages are on screen.
        MessagesController.getInstance(0).receiveMessage(message(10, 41, voice));
        openChat(message(10, 42, voice));
        // Each pass long-presses a bubble still labelled "voice" and picks item 0, which relabels
        // it as one-time. The second pass therefore reaches the other message.
        for (int i = 0; i < 2; i++) {
            ScreenText.find(activity.actionBarLayout, TextView.class, "voice").performLongClick();
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals(2, ScreenText.of(activity.actionBarLayout).stream().filter("voice (one-time)"::equals).count());
        // Toggling 41 again turns it off and returns false. After a reload only 42 remains, stored
        // as [42].
        assertFalse(OneTimeVoice.INSTANCE.toggle(41L));
        ShadowLooper.idleMainLooper();
        OneTimeVoice.reloadFromPrefs();
        assertFalse(OneTimeVoice.INSTANCE.isEnabled(41L));
        assertTrue(OneTimeVoice.INSTANCE.isEnabled(42L));
        assertEquals("[42]", db().getString("one_time_media_ids", null));
    }

    @Test
    public void chosenLanguageIsKeptAndTitlesStayNumbered() {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The listener is called directly with index 2 and must switch the language to "en". The
        // same index in the settings dialog then gives "ru".
        new LanguageChoiceListener(1).onClick(dialog, 2);
        assertEquals("en", LanguageCode.currentLanguage());
        ScreenText.openSettingsRow(activity, "Language");
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("ru", LanguageCode.currentLanguage());
        assertEquals("#571", LanguageCode.getMyTitles(571));
    }

    @Test
    public void ratingIsAskedOnTheThirdActiveDayOnlyForPlayInstalls() {
        // Counts whole days since the epoch. With 2 active days and yesterday as the last one,
        // opening the main tabs today makes it day 3.
        long today = System.currentTimeMillis() / 86_400_000L;
        db().edit().putInt("rate_days", 2).putLong("rate_last_day", today - 1).commit();
        activity.presentFragment(new MainTabsFragment());
        assertEquals(3, db().getInt("rate_days", 0));
        // Not installed from Play: no ask is used up.
        assertEquals(0, db().getInt("rate_asks", 0));
        // The install source is set to the store's package, so the same third day now uses up one
        // ask.
        org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                .setInstallSourceInfo(activity.getPackageName(), "com.android.vending", "com.android.vending");
        activity.presentFragment(new MainTabsFragment());
        assertEquals(3, db().getInt("rate_days", 0));
        assertEquals(1, db().getInt("rate_asks", 0));
        // The next ask waits 30 days.
        activity.presentFragment(new MainTabsFragment());
        assertEquals(1, db().getInt("rate_asks", 0));
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void tabsKeepChatsAndAMinimumVisible() {
        UserConfig.getInstance(0).setClientUserId(77);
        // reset(0) clears any tab layout left by earlier tests before the settings screen is
        // opened.
        ChatgramTabs.reset(0);
        ScreenText.openSettingsRow(activity, "Tabs");
        // Tapping the row labelled #412 must set the extra button to 1.
        assertTrue(ScreenText.click(activity.actionBarLayout, "#412"));
        assertEquals(1, ChatgramTabs.extraButton());
        activity.onBackPressed();
        // Hiding these four tabs leaves exactly MIN_VISIBLE showing. Chats cannot be hidden after
        // that: setVisible returns false and Chats stays visible.
        for (int id : new int[]{ChatgramTabs.CONTACTS, ChatgramTabs.SETTINGS, ChatgramTabs.CALLS, ChatgramTabs.PROFILE}) {
            ChatgramTabs.setVisible(id, false, 0);
        }
        assertEquals(ChatgramTabs.MIN_VISIBLE, ChatgramTabs.visibleCount(0));
        assertFalse(ChatgramTabs.setVisible(ChatgramTabs.CHATS, false, 0));
        assertTrue(ChatgramTabs.isVisible(ChatgramTabs.CHATS, 0));

        // applyToMainTabs must leave a single MainTabsFragment on the stack, with Settings
        // selected.
        ChatgramTabs.applyToMainTabs(ChatgramTabs.SETTINGS);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.actionBarLayout.fragmentStack.size());
        assertEquals(ChatgramTabs.SETTINGS, ((MainTabsFragment) LaunchActivity.getLastFragment()).selectedTab);
        ChatgramTabs.reset(0);
    }

    /** Taps the Tabs screen's row that is the given occurrence of the label (0: the preview, 1: the tab's row, 2: its start option). */
    private void tapTabsRow(String label, int occurrence) {
        android.widget.LinearLayout column = ((app.tabs.TabsSettings) LaunchActivity.getLastFragment()).listView.column;
        // seen counts only matching rows, because the increment runs only when contains is true. A
        // row is clicked when the count before the increment equals occurrence, so occurrence 1
        // skips the first match.
        for (int i = 0, seen = 0; i < column.getChildCount(); i++) {
            if (ScreenText.of(column.getChildAt(i)).contains(label) && seen++ == occurrence) {
                column.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewStartShowsTheChosenTabsAndOpensOnTheStartTab() {
        ChatgramTabs.reset(0);
        ScreenText.openSettingsRow(activity, "Tabs");
        // The second match of "Main tabs contacts" is the contacts tab's own row, and tapping it
        // hides Contacts. The third match of "Settings" makes Settings the start tab.
        tapTabsRow("Main tabs contacts", 1);
        tapTabsRow("Settings", 2);
        activity.onBackPressed();
        LaunchActivity restarted = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        java.util.List<String> texts = ScreenText.of(restarted.actionBarLayout);
        // A freshly built activity reads the stored choice: Settings is selected and shown in
        // brackets, and Contacts is absent.
        assertTrue(texts.containsAll(java.util.List.of("Chats", "[Settings]", "Tabs")));
        assertFalse(texts.contains("Contacts"));
        ChatgramTabs.reset(0);
    }

    @Test
    public void aTabRowDraggedByItsHandleKeepsItsPlaceInTheTabBar() {
        ChatgramTabs.reset(0);
        ScreenText.openSettingsRow(activity, "Tabs");
        org.telegram.ui.Components.ListFragment.ListView list = ((app.tabs.TabsSettings) LaunchActivity.getLastFragment()).listView;
        java.util.List<android.view.View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.column.getChildCount(); i++) {
            if (list.column.getChildAt(i) instanceof app.tabs.TabRowView) rows.add(list.column.getChildAt(i));
        }
        // The Chats row's handle is dragged down onto the Settings row.
        android.view.View handle = ((android.view.ViewGroup) rows.get(0)).getChildAt(3);
        float x = rows.get(0).getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = rows.get(0).getTop() + handle.getTop() + handle.getHeight() / 2f;
        float to = rows.get(2).getTop() + rows.get(2).getHeight() / 2f;
        for (android.view.MotionEvent event : new android.view.MotionEvent[]{
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0),
                android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, x, to, 0),
                android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, x, to, 0)}) {
            list.dispatchTouchEvent(event);
        }
        ShadowLooper.idleMainLooper();
        // Moving Chats (0) past the rows at positions 1 and 2 gives the order [1, 2, 0, 3, 4].
        assertEquals("[1, 2, 0, 3, 4]", java.util.Arrays.toString(ChatgramTabs.order()));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The root screen's title, then its tab bar.
        assertEquals(java.util.List.of("Contacts", "[Settings]", "Chats", "Profile"), ScreenText.of(activity.actionBarLayout).subList(1, 5));
        LaunchActivity restarted = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(java.util.List.of("Contacts", "Settings", "[Chats]", "Profile"), ScreenText.of(restarted.actionBarLayout).subList(1, 5));
        ChatgramTabs.reset(0);
    }
}
