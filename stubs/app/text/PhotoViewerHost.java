// Stand-in for the base messenger's photo viewer (one instance at a time); a back gesture closes it.
package app.text;

public class PhotoViewerHost {
    public static PhotoViewerHost instance;

    public boolean visible;

    public void handleBack() {
        visible = false;
    }
}
