// Stand-in for the base messenger's chat reference of a chat screen callback.
package org.telegram.ui;

public class ym {
    public org.telegram.ui.ChatActivity a;
}
