/*
 * Checks the Compose with AI dialog opened from chat 7707: the prompt it sends, and the page
 * editor that opens with the composed result. addChat puts a bare dialog with that id into account
 * 0's dialog list so the chat entry can find it, and openCompose returns the dialog that appears.
 * The send button is pressed twice. The first press requests the composition, and the press after
 * the reply either hands the result to the page editor or, after a failure, sends the request
 * again.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_aicompose;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class AiComposeTest {
    private ComposeDialog openCompose(LaunchActivity activity) {
        ScreenText.openChatEntry(activity, "7707", "Compose with AI");
        return (ComposeDialog) ShadowDialog.getLatestDialog();
    }

    private static void addChat() {
        TLRPC.Dialog chat = new TLRPC.Dialog();
        chat.id = 7707;
        // Only the id is set, and the chat entry is looked up by that id written as text, 7707.
        MessagesController.getInstance(0).allDialogs.add(chat);
    }

    @Test
    public void composedMessageOpensInThePageEditor() {
        addChat();
        TLRPC.TL_composedRichMessageWithAI answer = new TLRPC.TL_composedRichMessageWithAI();
        answer.result = new TL_iv.RichMessage();
        answer.result.blocks.add(new TL_iv.PageBlock());
        answer.result.blocks.add(new TL_iv.PageBlock());
        // The two blocks in the reply become the two items checked in the editor's chat list.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_composeRichMessageWithAI.class, answer);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        ComposeDialog sheet = openCompose(activity);
        sheet.inputCell.editText.setText("  a short thank-you note ");
        sheet.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        TLRPC.TL_messages_composeRichMessageWithAI sent = (TLRPC.TL_messages_composeRichMessageWithAI) ConnectionsManager.getInstance(0).sentRequests.get(ConnectionsManager.getInstance(0).sentRequests.size() - 1);
        // The prompt is trimmed of the spaces around it and sent as the custom prompt of a
        // single-use tone.
        assertEquals("a short thank-you note", ((TL_aicompose.inputAiComposeToneSingleUse) sent.tone).custom_prompt);

        sheet.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        // Sending the composed result closes the compose sheet and leaves the editor as the latest
        // dialog.
        assertTrue(!sheet.isShowing());
        Dialog editor = ShadowDialog.getLatestDialog();
        assertEquals(2, ScreenText.find(editor.getWindow().getDecorView(), ChatFragmentView.class, null).getChatItems().size());
    }

    @Test
    public void blankPromptSendsNothingAndAFailedRequestCanBeSentAgain() {
        addChat();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ComposeDialog sheet = openCompose(activity);
        int before = ConnectionsManager.getInstance(0).sentRequests.size();
        sheet.inputCell.editText.setText("   ");
        sheet.sendButton.performClick();
        // A prompt of only spaces is rejected before any request goes out, so the count is
        // unchanged.
        assertEquals(before, ConnectionsManager.getInstance(0).sentRequests.size());

        // No response: the server stand-in answers with an error.
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_composeRichMessageWithAI.class, null);
        sheet.inputCell.editText.setText("hello");
        sheet.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShowing());
        // After the failure the sheet stays open and the button leaves its loading state, so it
        // accepts another tap.
        assertTrue(!sheet.sendButton.loading);
        sheet.sendButton.performClick();
        // Two more requests than before: the one that failed and the retry.
        assertEquals(before + 2, ConnectionsManager.getInstance(0).sentRequests.size());
    }
}
