package app.tasks;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

/**
 * The square view that takes the QR code's place in the collectibles sheet: size is its side in dp;
 * style and flags say how it is drawn.
 */
public class AnimatedQrView extends View {
    public final int size;
    public final int style;
    public final int flags;

    public AnimatedQrView(Context context, int size, int style, int flags) {
        super(context);
        this.size = size;
        this.style = style;
        this.flags = flags;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = AndroidUtilities.dp(size);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }
}
