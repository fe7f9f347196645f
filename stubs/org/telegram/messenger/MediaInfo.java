// Stand-in for the base messenger's media info of a message: the dialog it belongs to.
package org.telegram.messenger;

public class MediaInfo {
    public final long id;

    public MediaInfo(long dialogId) {
        this.id = dialogId;
    }
}
