package app.logevents;

/** The image facts of a detection event, fixed. */
public final class ImageInfo {
    public final InputFormat format;
    public final int byteSize;

    public ImageInfo(ImageInfoBuilder builder) {
        format = builder.format;
        byteSize = builder.byteSize;
    }
}
