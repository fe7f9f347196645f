// Stand-in for the base messenger's avatar placeholder: a coloured circle with the first letter of the name.
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.telegram.tgnet.TLRPC;

/**
 * Draws a circle whose colour is picked by the absolute id modulo 7, so id 9 takes the third
 * colour, with the name's first character upper-cased in white at a size equal to the radius; a
 * null user or chat gives id 0 and no letter.
 */
public class AvatarDrawable extends Drawable {
    private static final int[] COLORS = {0xFFE56555, 0xFFF28C48, 0xFF8E85EE, 0xFF76C84D, 0xFF5FBED5, 0xFF549CDD, 0xFFF2749A};
    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letter = "";

    public AvatarDrawable(int type, TLRPC.User user) {
        String name = org.telegram.messenger.UserObject.getUserName(user);
        setInfo(user == null ? 0 : user.id, name);
    }

    public AvatarDrawable(TLRPC.Chat chat) {
        setInfo(chat == null ? 0 : chat.id, chat == null ? null : chat.title);
    }

    private void setInfo(long id, String name) {
        circle.setColor(COLORS[(int) (Math.abs(id) % COLORS.length)]);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        letter = name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circle);
        text.setTextSize(radius);
        canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() + radius / 3f, text);
    }

    @Override
    public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
