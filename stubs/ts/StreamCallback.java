// Stand-in for a relocated media library's section payload reader.
package ts;

public interface StreamCallback {
    void initialize(media.TimeAdjuster timestampAdjuster, extractor.OutputSink output, tracks.TrackIdSource idGenerator);

    void consume(media.ByteReader data);
}
