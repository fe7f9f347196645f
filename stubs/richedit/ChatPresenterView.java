// Stand-in for the base messenger's rich message composer view: the compose-with-AI button, the composed message and the list showing it.
package richedit;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.tgnet.tl.TL_iv;

public class ChatPresenterView extends FrameLayout {
    /** The compose button: shows a label, or that a request is running. */
    public static class ComposeButton extends TextView {
        public boolean loading;

        public ComposeButton(Context context) {
            super(context);
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            setEnabled(!loading);
        }

        public void setLabel(CharSequence label, boolean animated, boolean enabled) {
            setText(label);
            setEnabled(enabled);
        }
    }

    /** Holds the message the composer edits. */
    public static class MessageHolder {
        public TL_iv.RichMessage message;

        public void set(TL_iv.RichMessage message) {
            this.message = message;
        }
    }

    /** The adapter of the list that shows the message's blocks. */
    public static class ListAdapter {
        public int updates;

        public void update(boolean animated) {
            updates++;
        }
    }

    public boolean composing;
    public int composeRequestId;
    public final ComposeButton composeButton;
    public TL_iv.RichMessage richMessage;
    public final MessageHolder messageHolder = new MessageHolder();
    public ListAdapter listAdapter;
    /** The blocks of the message now shown. */
    public final java.util.ArrayList<TL_iv.PageBlock> shownBlocks = new java.util.ArrayList<>();

    public ChatPresenterView(Context context) {
        super(context);
        composeButton = new ComposeButton(context);
        addView(composeButton);
    }

    /** Shows the blocks of richMessage. */
    public void refreshRichMessage() {
        shownBlocks.clear();
        if (richMessage != null) {
            shownBlocks.addAll(richMessage.blocks);
        }
        invalidate();
    }
}
