/*
 * Click handler for the compose dialog: type 0 dismisses it, and any other type drives the send
 * button. The send path has three outcomes. It ignores the click while a request is running. If a
 * composed message already exists, it delivers that message to resultCallback and closes.
 * Otherwise it sends the trimmed prompt as a single-use custom tone request. Before sending it
 * sets requestInProgress and the button's loading state and stores the request id;
 * ComposeResponseHandler receives the reply.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_aicompose;
import org.telegram.tgnet.tl.TL_iv;

public final class ComposeClickListener implements View.OnClickListener {
    public final ComposeDialog dialog;
    public final int type;

    public ComposeClickListener(ComposeDialog composeDialog, int type) {
        this.type = type;
        this.dialog = composeDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        ComposeDialog composeDialog = this.dialog;
        switch (action) {
            case 0:
                composeDialog.dismiss();
                return;
            default:
                org.telegram.ui.Cells.PromptInputCell inputCell = composeDialog.inputCell;
                // A second tap while a request is outstanding does nothing.
                if (!composeDialog.requestInProgress) {
                    TL_iv.RichMessage richMessage = composeDialog.composedMessage;
                    // Once a composed message exists, the button confirms instead of sending
                    // again: it hands the message to the callback, if one is set, and dismisses.
                    if (richMessage != null) {
                        TextureCallback textureCallback = composeDialog.resultCallback;
                        if (textureCallback != null) {
                            textureCallback.onResult(richMessage);
                        }
                        composeDialog.dismiss();
                        return;
                    }
                    String trim = inputCell.editText.getText().toString().trim();
                    // A blank or whitespace-only prompt sends nothing and leaves the dialog as it
                    // is.
                    if (TextUtils.isEmpty(trim)) {
                        return;
                    }
                    // The flag and loading state are set before sending, so taps made after this
                    // point are stopped by the requestInProgress check above.
                    composeDialog.requestInProgress = true;
                    composeDialog.sendButton.setLoading(true);
                    TLRPC.TL_messages_composeRichMessageWithAI tL_messages_composeRichMessageWithAI = new TLRPC.TL_messages_composeRichMessageWithAI();
                    TL_aicompose.inputAiComposeToneSingleUse inputaicomposetonesingleuse = new TL_aicompose.inputAiComposeToneSingleUse();
                    inputaicomposetonesingleuse.custom_prompt = trim;
                    tL_messages_composeRichMessageWithAI.tone = inputaicomposetonesingleuse;
                    // The returned id is kept on the dialog; the response is delivered to a
                    // ComposeResponseHandler created with type 0.
                    composeDialog.requestId = ConnectionsManager.getInstance(composeDialog.currentAccount).sendRequest(tL_messages_composeRichMessageWithAI, new ComposeResponseHandler(composeDialog, 0));
                    AndroidUtilities.hideKeyboard(inputCell.editText);
                    return;
                }
                return;
        }
    }
}
