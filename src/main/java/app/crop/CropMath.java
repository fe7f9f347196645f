package app.crop;

/** The crop editor's content transform: its size, the scale and the offset of its centre. */
public final class CropMath {
    public float width;
    public float height;
    public float scale = 1f;
    public float x;
    public float y;

    public CropMath(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static float scaledWidth(CropMath math) {
        return math.width * math.scale;
    }

    public static float scaledHeight(CropMath math) {
        return math.height * math.scale;
    }

    /** Scales by the factor around the point (relative to the centre), so the content under it stays there. */
    public static void scaleAt(CropMath math, float factor, float px, float py) {
        math.x = px - (px - math.x) * factor;
        math.y = py - (py - math.y) * factor;
        math.scale *= factor;
    }

    public static void drag(CropMath math, float dx, float dy) {
        math.x += dx;
        math.y += dy;
    }
}
