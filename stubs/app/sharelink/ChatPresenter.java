// Stand-in for the base messenger's QR code view: the picked emoji, their holders, a hint line and the save, scan and theme controls.
package app.sharelink;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import org.telegram.ui.Components.StickerHolder;

public class ChatPresenter extends FrameLayout {
    public final int currentAccount;
    public final HashMap<String, StickerHolder> emojiHolders = new HashMap<>();
    public final ArrayList<String> selectedEmojis = new ArrayList<>();
    private final TextView hint;

    public ChatPresenter(Context context, int currentAccount) {
        super(context);
        this.currentAccount = currentAccount;
        hint = new TextView(context);
        hint.setVisibility(GONE);
        addView(hint);
    }

    /** The picked emoji changed. */
    public void notifyChanged() {
        invalidate();
    }

    public void updateState() {
        requestLayout();
    }

    public void showHint(int type, CharSequence title, CharSequence text) {
        hint.setText(title + "\n" + text);
        hint.setVisibility(VISIBLE);
    }

    // The QR screen's code view: the link with its name, the reveal of the opening transition, the theme and the panels.

    /** Whether the opening reveal is animated. */
    public boolean revealEnabled = true;
    /** Where the QR frame and the code lie in this view (empty until measured). */
    public final android.graphics.RectF qrFrame = new android.graphics.RectF();
    public final android.graphics.RectF qrRect = new android.graphics.RectF();
    /** The colours of the theme shown, or null before any theme. */
    public Snapshot snapshot;
    public int lastAccent;
    public int headerColor;
    /** How far the top and side panels are open (0..1), and where they are going. */
    public float topProgress;
    public float sideProgress;
    public float topTarget;
    public float sideTarget;
    /** The picks shown on the code. */
    public final ArrayList<Object> items = new ArrayList<>();
    private TextView linkView;
    private TextView titleView;
    private String link;
    private Object callback;
    private Runnable onPicksChanged;
    private TLRPC_ShareTheme theme;
    private float reveal;
    private boolean instantTheme;
    private boolean revealOpening;
    private boolean immediateOnOpen;
    private boolean timerOnly;
    private boolean temporaryLink;
    private boolean themeEditable;
    private long giftsOwner;
    private long feeStars;
    private long linkExpires;
    private boolean scanHidden;

    /** The colours a theme gives the screen. */
    public static class Snapshot {
        public int headerColor;
        public int accentColor;
    }

    private static final class TLRPC_ShareTheme {
        final org.telegram.tgnet.TLRPC.ShareTheme value;

        TLRPC_ShareTheme(org.telegram.tgnet.TLRPC.ShareTheme value) {
            this.value = value;
        }
    }

    public ChatPresenter(Context context, int currentAccount, String link, String title, boolean isPublic, Object callback) {
        this(context, currentAccount);
        this.callback = callback;
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setGravity(android.view.Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setGravity(android.view.Gravity.CENTER);
        column.addView(titleView);
        linkView = new TextView(context);
        linkView.setGravity(android.view.Gravity.CENTER);
        column.addView(linkView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setLink(link, title);
        // Tapping the link shares it.
        linkView.setOnClickListener(v -> {
            if (this.callback instanceof Listener) {
                ((Listener) this.callback).onShare(this.link);
            }
        });
        // The controls under the code: save the image, scan a code, open the theme panel under the header.
        android.widget.LinearLayout controls = new android.widget.LinearLayout(context);
        controls.setGravity(android.view.Gravity.CENTER);
        column.addView(controls);
        String[] labels = {"Save", "Scan", "Theme"};
        for (int i = 0; i < labels.length; i++) {
            int control = i;
            TextView button = new TextView(context);
            button.setText(labels[i]);
            button.setPadding(24, 24, 24, 24);
            button.setOnClickListener(v -> {
                if (!(this.callback instanceof Listener)) {
                    return;
                }
                Listener listener = (Listener) this.callback;
                if (control == 0) {
                    listener.onSave();
                } else if (control == 1) {
                    listener.onScan();
                } else {
                    listener.onPanel(getHeaderHeight(), 1f, true);
                }
            });
            controls.addView(button);
        }
    }

    /** What the code view tells its screen. */
    public interface Listener {
        void onShare(String link);

        void onSave();

        void onScan();

        /** The picker panel moved: its top, how far it is shown (0..1) and whether it shows. */
        void onPanel(float top, float progress, boolean visible);
    }

    /** Shows the link and the name under it. */
    public void setLink(String link, String title) {
        this.link = link;
        if (linkView != null) {
            linkView.setText(link);
            titleView.setText(title);
        }
    }

    public String getCurrentLink() {
        return link;
    }

    public void setImmediateOnOpen(boolean value) {
        immediateOnOpen = value;
    }

    public void setRevealOpening(boolean opening) {
        revealOpening = opening;
    }

    /** How far the code is revealed (0..1); this view draws the same at every stage. */
    public void setReveal(float progress) {
        reveal = progress;
        invalidate();
    }

    public void setTimerOnly(boolean value) {
        timerOnly = value;
    }

    public void setTemporaryLink(boolean value) {
        temporaryLink = value;
    }

    /** While on, a new theme shows at once, without a transition. */
    public void setInstantTheme(boolean value) {
        instantTheme = value;
    }

    public void setThemeEditable(boolean value) {
        themeEditable = value;
    }

    /** The peer whose gifts can be picked. */
    public void setGiftsOwner(long peerId) {
        giftsOwner = peerId;
    }

    public void setFeeStars(long stars) {
        feeStars = stars;
    }

    /** When the temporary link expires, in Unix seconds (0: no expiry shown). */
    public void setLinkExpires(long expires) {
        linkExpires = expires;
    }

    /** Shows the theme's colours. */
    public void setTheme(org.telegram.tgnet.TLRPC.ShareTheme theme) {
        this.theme = new TLRPC_ShareTheme(theme);
        if (snapshot == null) {
            snapshot = new Snapshot();
            snapshot.headerColor = 0x33ffffff;
            snapshot.accentColor = 0xff000000;
        }
        invalidate();
    }

    /** A number that changes with the theme shown. */
    public int getThemeHash() {
        return theme == null ? 0 : System.identityHashCode(theme.value);
    }

    /** The height of the header above the content, in pixels. */
    public float getHeaderHeight() {
        return titleView != null ? titleView.getBottom() : 0;
    }

    /** The height of the content, in pixels. */
    public float getContentHeight() {
        return getHeight();
    }

    /** Hides the code while the scanner is over it. */
    public void setScanHidden(boolean hidden) {
        scanHidden = hidden;
        setVisibility(hidden ? INVISIBLE : VISIBLE);
    }

    /** Told when the picks change. */
    public void setOnPicksChanged(Runnable listener) {
        onPicksChanged = listener;
    }

    /** The view as a bitmap, or null before it is laid out. */
    public android.graphics.Bitmap renderQrBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(getWidth(), getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** Lets go of what the view holds. */
    public void release() {
        emojiHolders.clear();
        onPicksChanged = null;
    }

    /** The colour scaled in saturation and brightness (HSV), with at least the given brightness. */
    public static int adjustColor(int color, float saturation, float brightness, float minBrightness) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        hsv[1] = Math.min(1f, hsv[1] * saturation);
        hsv[2] = Math.max(minBrightness, Math.min(1f, hsv[2] * brightness));
        return android.graphics.Color.HSVToColor(android.graphics.Color.alpha(color), hsv);
    }
}
