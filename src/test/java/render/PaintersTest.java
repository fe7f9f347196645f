/*
 * Tests BlendPainter and RenderNodePainter with a recording fake painter and a canvas that also
 * records. The fake logs each draw by name into a shared list. The canvas logs each saveLayerAlpha
 * call with its alpha. BlendPainter is checked for which of its two painters it draws as its alpha
 * goes from the default to 0.5 to 1, and for its size and usability. RenderNodePainter is checked
 * on a plain bitmap canvas.
 */
package render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import layer.LayerPainter;

@RunWith(RobolectricTestRunner.class)
public class PaintersTest {
    private final List<String> log = new ArrayList<>();

    /**
     * Implements both painter interfaces so the same fake can be passed wherever either is
     * expected. The height drives the baseline (height minus 1) and usability (height above 1), so
     * height 1 makes a fake unusable.
     */
    private final class Recording implements Painter, LayerPainter {
        final String name;
        final int height;

        Recording(String name, int height) {
            this.name = name;
            this.height = height;
        }

        @Override
        public void draw(Canvas canvas, float left, float top, float right, float bottom) {
            log.add(name);
        }

        @Override
        public void drawScaled(float scaleX, float scaleY, int scale, Canvas canvas, RectF dst) {
            log.add(name + " scaled");
        }

        @Override
        public int getWidth() {
            return 10;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getBaseline() {
            return height - 1;
        }

        @Override
        public boolean isUsable() {
            return height > 1;
        }
    }

    /**
     * A canvas over a bitmap is a software canvas. The override logs each layer the blend opens
     * before passing the call on, so layer order shows up in the same log as the draws.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)) {
        @Override
        public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha) {
            log.add("layer " + alpha);
            return super.saveLayerAlpha(left, top, right, bottom, alpha);
        }
    };

    @Test
    public void blendCrossFadesFromFirstToSecond() {
        BlendPainter blend = new BlendPainter(new Recording("first", 8), new Recording("second", 5));
        blend.draw(canvas, 0, 0, 20, 20);
        assertEquals(List.of("first"), log);
        log.clear();
        blend.setAlpha(0.5f);
        blend.draw(canvas, 0, 0, 20, 20);
        // Halfway, the first painter draws plainly and the second draws inside a layer. 0.5 of 255
        // is 127.5 and shows as 127, so the alpha is cut down, not rounded.
        assertEquals(List.of("first", "layer 127", "second"), log);
        log.clear();
        blend.setAlpha(1f);
        blend.draw(canvas, 0, 0, 20, 20);
        assertEquals(List.of("second"), log);
        // The smaller of the two heights gives the size.
        assertEquals(5, blend.getHeight());
        // 4 is the second fake's baseline, its height 5 minus 1.
        assertEquals(4, blend.getBaseline());
    }

    @Test
    public void blendIsUsableOnlyWhenBothAre() {
        assertTrue(new BlendPainter(new Recording("a", 3), new Recording("b", 4)).isUsable());
        // The second fake has height 1, which fails its height-above-1 test, so the blend as a
        // whole is unusable.
        assertFalse(new BlendPainter(new Recording("a", 3), new Recording("b", 1)).isUsable());
        // A bare lambda supplies only draw, and with it the blend reports unusable.
        assertFalse(new BlendPainter(new Recording("a", 3), (c, l, t, r, b) -> { }).isUsable());
    }

    @Test
    public void renderNodeDrawsItsFallbackOnSoftwareCanvases() {
        RenderNodePainter painter = new RenderNodePainter(new Recording("fallback", 4));
        // Only the fallback's plain draw is logged: no scaled draw and no layer.
        painter.draw(canvas, 0, 0, 20, 20);
        assertEquals(List.of("fallback"), log);
        // With no effect, the height falls back to 1, which counts as unusable.
        assertEquals(1, painter.getHeight());
        assertFalse(painter.isUsable());
    }
}
