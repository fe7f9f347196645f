package app.logevents;

/** Collects the parts of one text detection event. */
public final class DetectionEventBuilder {
    public DetectorOptions options;
    public ImageInfo imageInfo;
    public ScriptOptions scriptOptions;
}
