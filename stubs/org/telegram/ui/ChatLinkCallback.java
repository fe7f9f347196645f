// Stand-in for the base messenger's chat link result callback (a kind-switch): told whether linking a chat succeeded.
package org.telegram.ui;

public class ChatLinkCallback {
    public final int kind;
    public final Object owner;
    public final boolean forum;
    public Boolean result;

    public ChatLinkCallback(int kind, Object owner, boolean forum) {
        this.kind = kind;
        this.owner = owner;
        this.forum = forum;
    }

    public void onResult(boolean success) {
        result = success;
    }
}
