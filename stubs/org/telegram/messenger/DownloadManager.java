// Stand-in for the base messenger's download list manager: the queue its work runs on, and the files it was told of.
package org.telegram.messenger;

public class DownloadManager {
    public final DispatchQueue executor = new DispatchQueue("downloadQueue");
    public final java.util.List<String> finished = new java.util.ArrayList<>();
}
