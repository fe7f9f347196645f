package app.logevents;

/** The image facts of a detection event: its format and size in bytes. */
public final class ImageInfoBuilder {
    public InputFormat format;
    public int byteSize;
}
