// Stand-in for a relocated media library's bitmap loader.
package media;

public interface ResourceLoader {
    futures.PendingImage loadForMetadata(player.MediaInfo metadata);

    futures.PendingImage decodeBytes(byte[] data);
}
