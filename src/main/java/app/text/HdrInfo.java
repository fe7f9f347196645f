package app.text;

/** The HDR details of a video stream, as its player reports them. */
public final class HdrInfo {
}
