package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.chatgram.messenger.R;

import org.telegram.messenger.TextureCallback;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.ActionBar.ActionBarLayout2;
import org.telegram.ui.Cells.PromptInputCell;

/**
 * Sheet that asks the server to compose a rich message from the prompt typed in inputCell. The
 * first send requests the message; once it has come, the send button hands it to resultCallback
 * (see ComposeClickListener and ComposeResponseHandler).
 */
public class ComposeDialog extends ActionBarLayout2 {
    public final int currentAccount;
    public final TextureCallback resultCallback;
    public final PromptInputCell inputCell;
    public final LoadingButton sendButton;
    public boolean requestInProgress;
    public int requestId;
    public TL_iv.RichMessage composedMessage;

    public ComposeDialog(Context context, int currentAccount, TextureCallback resultCallback) {
        super(context, true);
        this.currentAccount = currentAccount;
        this.resultCallback = resultCallback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        inputCell = new PromptInputCell(context);
        layout.addView(inputCell, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        sendButton = new LoadingButton(context);
        sendButton.setText(R.string.Send);
        sendButton.setOnClickListener(new ComposeClickListener(this, 1));
        layout.addView(sendButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    @Override
    public void dismiss() {
        // A request still running is cancelled; its answer would have nowhere to go.
        if (requestInProgress) {
            ConnectionsManager.getInstance(currentAccount).cancelRequest(requestId, true);
            requestInProgress = false;
        }
        super.dismiss();
    }
}
