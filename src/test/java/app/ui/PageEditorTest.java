/*
 * Checks what the page editor sends to a chat, once for a page typed by hand and once for an
 * AI-composed page that contains a profile button. sentPage reaches the sent page through the top
 * ChatActivity's editorResult and reads the items of its list view, so each test asserts on blocks
 * in page order. editorView always reads the latest dialog, so it follows whichever dialog the
 * last tap opened.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.tgnet.tl.TL_keyboard;
import org.telegram.ui.ChatActivity;
import org.telegram.ui.Components.EditTextBoldCursor;
import org.telegram.ui.Components.u60;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ScreenText;

@RunWith(RobolectricTestRunner.class)
public class PageEditorTest {
    private static View editorView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static java.util.List<PageBlockHolder> sentPage(LaunchActivity activity) {
        ChatActivity chat = (ChatActivity) activity.actionBarLayout.getLastFragment();
        // editorResult holds a u60 whose page is an ArticleView, and that view's list items carry
        // the sent blocks in page order.
        return ((ArticleView) ((u60) chat.editorResult).page).listView.getChatItems();
    }

    @Test
    public void writtenPageGoesToTheChat() {
        ScreenText.addDialog(7710);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "7710", "Write a page");

        // The typed text becomes the first block of the sent page.
        ScreenText.find(editorView(), EditTextField.class, null).setText("Opening hours: 9 to 5");
        ScreenText.click(editorView(), "Send");
        // The rich text is turned back into plain text so it can be compared with the typed
        // string.
        assertEquals("Opening hours: 9 to 5", RichTextUtils.toText(sentPage(activity).get(0).block.text).toString());
    }

    @Test
    public void composedPageButtonIsRelabelledBeforeSending() {
        ScreenText.addDialog(7711);
        TL_iv.RichMessage page = new TL_iv.RichMessage();
        // Block 0 is an empty paragraph, so the button row becomes block 1 of the sent page.
        page.blocks.add(new TL_iv.pageBlockParagraph());
        TL_iv.pageBlockButtonRow row = new TL_iv.pageBlockButtonRow();
        TL_keyboard.PageButton button = new TL_keyboard.PageButton();
        TL_keyboard.TL_inlineButtonTypeUserProfile profile = new TL_keyboard.TL_inlineButtonTypeUserProfile();
        // The button points at user 7711, the same id as the chat.
        profile.user_id = 7711;
        button.type = profile;
        button.text = RichTextUtils.fromText("Profile");
        row.buttons.add(button);
        page.blocks.add(row);
        TLRPC.TL_composedRichMessageWithAI answer = new TLRPC.TL_composedRichMessageWithAI();
        answer.result = page;
        ConnectionsManager.getInstance(0).setResponse(TLRPC.TL_messages_composeRichMessageWithAI.class, answer);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ScreenText.openChatEntry(activity, "7711", "Compose with AI");
        ComposeDialog sheet = (ComposeDialog) ShadowDialog.getLatestDialog();
        sheet.inputCell.editText.setText("a contact card");
        sheet.sendButton.performClick();
        ShadowLooper.idleMainLooper();
        // The first press fetches the composition, and the second, after idling, opens the editor.
        sheet.sendButton.performClick();
        Dialog editor = ShadowDialog.getLatestDialog();

        // The typed label replaces the button's text; the button keeps its user.
        ScreenText.find(editor.getWindow().getDecorView(), OrbMode.class, null).performClick();
        // The label is typed with spaces around it, and the sent button text comes out trimmed as
        // Write to me.
        ScreenText.find(editorView(), EditTextBoldCursor.class, null).setText(" Write to me ");
        ScreenText.click(editorView(), "OK");
        // Send is tapped in the editor's window, which was held from before the label dialog
        // opened.
        ScreenText.click(editor.getWindow().getDecorView(), "Send");

        TL_iv.pageBlockButtonRow sent = (TL_iv.pageBlockButtonRow) sentPage(activity).get(1).block;
        assertEquals("Write to me", RichTextUtils.toText(sent.buttons.get(0).text).toString());
        assertEquals(7711, ((TL_keyboard.TL_inlineButtonTypeUserProfile) sent.buttons.get(0).type).user_id);
    }
}
