// Stand-in for the base messenger's file loader delegate that owns the download list manager.
package org.telegram.messenger;

public class DownloadHost {
    public final DownloadManager downloadManager = new DownloadManager();
}
