/*
 * Copies a builder's options, image and script parts into one event's final fields.
 */
package app.logevents;

/** One text detection event, fixed. */
public final class DetectionEvent {
    public final DetectorOptions options;
    public final ImageInfo imageInfo;
    public final ScriptOptions scriptOptions;

    /**
     * Reassigning builder fields afterwards leaves this event unchanged.
     */
    public DetectionEvent(DetectionEventBuilder builder) {
        options = builder.options;
        imageInfo = builder.imageInfo;
        scriptOptions = builder.scriptOptions;
    }
}
