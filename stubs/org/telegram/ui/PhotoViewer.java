// Stand-in for the base messenger's photo viewer (one instance); it is never open in this build's screens unless shown.
package org.telegram.ui;

public class PhotoViewer {
    private static PhotoViewer instance;
    public boolean visible;

    public static synchronized PhotoViewer getInstance() {
        if (instance == null) {
            instance = new PhotoViewer();
        }
        return instance;
    }

    /** Whether the viewer is shown. */
    public boolean S1() {
        return visible;
    }
}
