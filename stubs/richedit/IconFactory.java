// Stand-in for the base messenger's icon loader: draws the given emoji or text as a square icon of the given size.
package richedit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class IconFactory {
    private IconFactory() {
    }

    public static final class Icon {
        public final Drawable drawable;

        public Icon(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    /** The icon of text at size px, or null for empty text. */
    public static Icon load(String text, int size, boolean animated) {
        if (TextUtils.isEmpty(text) || size <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, size / 2f, size / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
        drawable.setBounds(0, 0, size, size);
        return new Icon(drawable);
    }
}
