// Stand-in for the base messenger's web proxy download request.
package app.web;

public class DownloadRequest {
    public final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }
}
