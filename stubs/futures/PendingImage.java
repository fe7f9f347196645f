// Stand-in for a relocated media library's pending bitmap (a future of a decoded image).
package futures;

public class PendingImage {
    public android.graphics.Bitmap bitmap;
}
