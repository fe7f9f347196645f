/*
 * Sets, uses and removes a secret PIN and a per-chat lock through the Settings screens, reading
 * DummyMapsProvider.DEFAULT and the secret_lock and chat_lock preferences to check what was
 * stored. On the lock dialog's keypad a wrong PIN must leave the dialog showing and the right one
 * must dismiss it. The last test starts from a plain-text chat password and expects it accepted,
 * then rewritten in hashed form.
 */
package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.maps.dummy.DummyMapsProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class SecretLockTest {
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    /**
     * A static shared instance, so a password set in one test stays until a test removes it.
     */
    private final DummyMapsProvider store = DummyMapsProvider.DEFAULT;

    /**
     * The tapped text doubles as the failure message, and queued main-thread work runs after each
     * tap.
     */
    private void click(String text) {
        assertTrue(text, ScreenText.click(activity.actionBarLayout, text));
        ShadowLooper.idleMainLooper();
    }

    /** Types the password twice on the password screen and confirms it. */
    private void setPassword(String password) {
        // The fragment's first two children are read as the password field and its confirmation.
        LinearLayout layout = (LinearLayout) LaunchActivity.getLastFragment().getFragmentView();
        ((EditText) layout.getChildAt(0)).setText(password);
        ((EditText) layout.getChildAt(1)).setText(password);
        click("OK");
    }

    /** Taps the digits on the lock screen's keypad and lets its animation end. */
    private SecretLockDialog typePin(String digits) {
        SecretLockDialog dialog = (SecretLockDialog) ShadowDialog.getLatestDialog();
        for (char digit : digits.toCharArray()) {
            // Keys are tagged with their digit as an Integer: '7' - '0' = 7.
            View key = dialog.getLockView().getLockView().findViewWithTag(digit - '0');
            key.performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return dialog;
    }

    private void openSecretPin() {
        click("Settings");
        click("Secret PIN");
    }

    @Test
    public void pinIsStoredOnlyAsHashAndSalt() {
        openSecretPin();
        setPassword("1234");
        assertTrue(store.hasPassword());
        assertEquals(Integer.valueOf(0), store.currentType());
        // The stored value is expected to name passwordHash and salt fields and never to hold the
        // PIN itself.
        String saved = activity.getSharedPreferences("secret_lock", 0).getString("secret_password", "");
        assertTrue(saved.contains("passwordHash") && saved.contains("salt"));
        assertFalse(saved.contains("1234"));
    }

    @Test
    public void lockRefusesAWrongPinOpensWithTheRightOneAndRemovesIt() {
        openSecretPin();
        setPassword("1234");
        click("Secret PIN");
        // A wrong PIN leaves the dialog showing; the right one then dismisses it.
        assertTrue(typePin("0000").isShowing());
        assertFalse(typePin("1234").isShowing());
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the menu shown after unlocking removes the PIN, as the next assertion checks.
        shadowOf(menu).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertFalse(store.hasPassword());
    }

    @Test
    public void backOnTheLockReturnsToTheRootScreen() {
        openSecretPin();
        setPassword("1357");
        click("Secret PIN");
        SecretLockDialog lock = (SecretLockDialog) ShadowDialog.getLatestDialog();
        lock.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(lock.isShowing());
        // Back on the lock closes it and lands on MainTabsFragment.
        assertTrue(LaunchActivity.getLastFragment() instanceof org.telegram.ui.MainTabsFragment);
        store.remove();
    }

    @Test
    public void lockedChatAsksForItsPasswordWhenOpened() {
        TLRPC.Dialog dialog = new TLRPC.Dialog();
        dialog.id = 43;
        MessagesController.getInstance(0).allDialogs.add(dialog);
        // No user is registered for id 43, and the entry is found by the text "43".
        ScreenText.openChatEntry(activity, "43", "Lock chat");
        // Item 1 of this menu leads to the password screen that setPassword fills.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        setPassword("4321");
        // Leaves the password screen so the chat list is on top again.
        activity.onBackPressed();
        click("43");
        assertTrue(typePin("1111").isShowing());
        assertFalse(typePin("4321").isShowing());
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("chat 43"));
        MessagesController.getInstance(0).allDialogs.remove(dialog);
    }

    @Test
    public void legacyChatPasswordOpensTheChatAndIsStoredHashed() {
        SharedPreferences prefs = activity.getSharedPreferences("chat_lock", 0);
        // A legacy lock entry that holds the password as plain JSON text under key lock_7.
        prefs.edit().putString("lock_7", "{\"password\":\"2580\"}").apply();
        LaunchActivity.getLastFragment().presentFragment(ChatActivity.of(7));
        assertFalse(typePin("2580").isShowing());
        String saved = prefs.getString("lock_7", "");
        // After the first successful unlock the entry is expected to hold a hash and no longer the
        // plain PIN.
        assertTrue(saved.contains("passwordHash") && !saved.contains("2580"));
    }
}
