// Stand-in for the base messenger's camera capturer of calls; there is no camera here, so it keeps only the native capturer pointer it was given.
package org.telegram.messenger.voip;

public class VideoCapturerDevice {
    public long nativePtr;

    public static void g(VideoCapturerDevice device, long nativePtr) {
        device.nativePtr = nativePtr;
    }
}
