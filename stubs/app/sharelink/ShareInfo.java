// Stand-in for the base messenger's QR screen link description: what is shared and how the screen treats it.
package app.sharelink;

public class ShareInfo {
    /** The link shown in the QR code (null while there is none). */
    public final String link;
    /** The name shown under the code. */
    public final String title;
    /** Whether the link is a public username link. */
    public final boolean isPublic;
    /** Whether the link is a temporary contact token that only lasts until its expiry. */
    public final boolean timerOnly;
    /** Whether the links and theme are loaded from the server (the own account). */
    public final boolean remoteLoad;
    /** The peer: a user id, or a chat as -chatId. */
    public final long peerId;
    /** Whether the theme of the code can be changed here. */
    public final boolean themeEditable;

    public ShareInfo(String link, String title, boolean isPublic, boolean timerOnly, boolean remoteLoad, long peerId, boolean themeEditable) {
        this.link = link;
        this.title = title;
        this.isPublic = isPublic;
        this.timerOnly = timerOnly;
        this.remoteLoad = remoteLoad;
        this.peerId = peerId;
        this.themeEditable = themeEditable;
    }
}
