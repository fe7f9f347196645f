// Stand-in for a relocated media library's media metadata: its artwork uri or bytes.
package player;

public class MediaInfo {
    public android.net.Uri imageUri;
    public byte[] imageData;
}
