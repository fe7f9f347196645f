// Stand-in for the base messenger's QR scanner overlay: a full-screen panel with a button label and a gallery action (no camera in this host); its callback is told when it closes, with the code read if any.
package app.sharelink;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QrScannerView extends FrameLayout {
    /** Where the scanner opens from and the QR frame it aims at. */
    public final RectF fromRect;
    public final RectF qrRect;
    /** Told about the scanner's results. */
    public final Object callback;
    private final TextView button;
    private Runnable onGallery;
    public boolean stopped;

    public QrScannerView(Context context, RectF fromRect, RectF qrRect, Object callback) {
        super(context);
        this.fromRect = fromRect;
        this.qrRect = qrRect;
        this.callback = callback;
        setBackgroundColor(0xcc000000);
        button = new TextView(context);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            if (onGallery != null) {
                onGallery.run();
            }
        });
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setButtonLabel(CharSequence label) {
        button.setText(label);
    }

    /** The action of the gallery button. */
    public void setOnGallery(Runnable action) {
        onGallery = action;
    }

    /** Stops scanning. */
    public void stop() {
        stopped = true;
    }

    /** Told once the scanner closes: with the code's text when one was read, else with null. */
    public interface Callback {
        void onClosed(String text);
    }

    /** Closes the scanner without a code. */
    public void cancel() {
        onScanned(null);
    }

    /** A code was read (the camera's event; none in this host): scanning stops and the callback is told. */
    public void onScanned(String text) {
        stop();
        if (callback instanceof Callback) {
            ((Callback) callback).onClosed(text);
        }
    }
}
