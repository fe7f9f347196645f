/*
 * Drives the wallet screen under Robolectric with canned server answers. The send helper taps
 * Send, fills the dialog's fields in view-tree order, confirms, then waits for both the main
 * looper and the background queue. The tests read account 0's recorded requests, toasts and screen
 * texts. One test checks that a transfer goes out only with the password set at unlock; the other
 * checks that backup can be turned on and stays on when the balance is under the minimum.
 */
package org.telegram.ui.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.Utilities;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_wallet;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Read once per test instance and read again after each send, so the list the connection
     * manager keeps appending to is what gets checked.
     */
    private final List<TLObject> sent = ConnectionsManager.getInstance(0).sentRequests;

    private Dialog send(LaunchActivity activity, String password) throws InterruptedException {
        assertTrue(ScreenText.click(activity.actionBarLayout, "Send"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        String[] input = {"bob", "250", password};
        // The fields are collected anew on each pass; input[i] goes into the i-th EditText in
        // depth-first order: recipient, amount, password.
        for (int i = 0; i < input.length; i++) {
            List<EditText> fields = new java.util.ArrayList<>();
            collect(root, fields);
            fields.get(i).setText(input[i]);
        }
        // The dialog's own Send button; the first Send tap was on the wallet screen.
        assertTrue(ScreenText.click(root, "Send"));
        ShadowLooper.idleMainLooper();
        // The marker queued behind the send's background work counts down once the queue reaches
        // it, and the looper is idled again for what that work posts back.
        CountDownLatch done = new CountDownLatch(1);
        Utilities.backgroundQueue.postRunnable(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void transferGoesOutOnlyWithTheWalletPassword() throws Exception {
        WalletSession.current.engine = null; // not set up yet (the other test unlocks it)
        // The username lookup answers with user 9, so the transfer is addressed to that id.
        TLRPC.TL_contacts_resolvedPeer bob = new TLRPC.TL_contacts_resolvedPeer();
        TLRPC.User user = new TLRPC.User();
        user.id = 9;
        bob.users.add(user);
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_contacts_resolveUsername.class, bob);
        TL_wallet.walletTransaction made = new TL_wallet.walletTransaction();
        made.amount = 250;
        made.address = "EQbob";
        ConnectionsManager.getInstance(0).setResponse(TL_wallet.sendTransfer.class, made);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Wallet"));
        // The password set here is the one each send compares against.
        assertTrue(ScreenText.click(activity.actionBarLayout, "Set password"));
        View unlock = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.find(unlock, EditText.class, null).setText("7319");
        assertTrue(ScreenText.click(unlock, "Unlock"));

        // A wrong password closes the dialog with a toast and sends no transfer request.
        Dialog refused = send(activity, "0000");
        assertEquals("2131742912", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isShowing());
        assertFalse(sent.stream().anyMatch(r -> r instanceof TL_wallet.sendTransfer));

        Dialog accepted = send(activity, "7319");
        // The newest request must be the transfer: user_id 9 comes from the resolved peer and
        // amount 250 from the typed field.
        TL_wallet.sendTransfer transfer = (TL_wallet.sendTransfer) sent.get(sent.size() - 1);
        assertEquals(9, transfer.user_id);
        assertEquals(250, transfer.amount);
        assertFalse(accepted.isShowing());
        // An exact text built from the canned transaction's amount and address.
        assertTrue(ScreenText.of(activity.actionBarLayout).contains("-250 EQbob"));
    }

    @Test
    public void backupTurnsOnAndStaysOnWhenTheBalanceIsShort() {
        // Unlocked on the session directly, without the password dialog.
        WalletSession.current.unlock("7319", new byte[] {1, 2}, new WalletAccount());
        WalletSession.current.backupEnabled = false;
        WalletSession.current.balance = 50;
        // A balance of 50 under the minimum of 100 is the short case the test is named for.
        WalletSession.current.disableBackupMinimum = 100L;
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.click(activity.actionBarLayout, "Settings");
        assertTrue(ScreenText.click(activity.actionBarLayout, "Wallet"));

        assertTrue(ScreenText.click(activity.actionBarLayout, "Backup off"));
        assertTrue(ScreenText.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Apply"));
        ShadowLooper.idleMainLooper();
        // Turning backup on is not held back by the balance.
        assertTrue(WalletSession.current.backupEnabled);

        assertTrue(ScreenText.click(activity.actionBarLayout, "Backup on"));
        View backupDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With the box checked and the balance under the minimum, Apply is expected to show a
        // message and leave backup on.
        ScreenText.find(backupDialog, org.telegram.ui.Cells.CheckBoxCell.class, null).setChecked(true);
        assertTrue(ScreenText.click(backupDialog, "Apply"));
        ShadowLooper.idleMainLooper();
        assertTrue(ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("2131743019"));
        assertTrue(WalletSession.current.backupEnabled);
        // No request ran, so the box is not left disabled and Apply can be pressed again.
        assertTrue(ScreenText.find(backupDialog, org.telegram.ui.Cells.CheckBoxCell.class, null).isEnabled());
    }
}
