package app.logevents;

/** Image formats reported in detection events. */
public enum InputFormat {
    UNKNOWN_FORMAT, NV16, NV21, YV12, YUV_420_888, BITMAP
}
