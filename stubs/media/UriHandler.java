// Stand-in for the base messenger's picked-file handler: a pick that was pending hands its file's address on.
package media;

public class UriHandler {
    public boolean pending;
    public android.net.Uri lastUri;

    public void handleUri(android.net.Uri uri) {
        lastUri = uri;
    }
}
