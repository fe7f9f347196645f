// Stand-in for the base messenger's chat text holder: the pressed link span, its owner, and the controller that handles link clicks.
package app.chat;

import android.text.style.ClickableSpan;
import org.telegram.ui.Components.SpanOwner;

public class ChatThemeHolder {
    public interface SpanController {
        void onSpanClick(ClickableSpan span);
    }

    /** Whether the holder's text updates are on. */
    public static class Updater {
        public boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public SpanController spanController;
    public SpanOwner spanOwner;
    public final Updater updater = new Updater();
}
