// Stand-in for the base messenger's title holder of a quick reply chat.
package org.telegram.ui;

public class cj_2 {
    public org.telegram.ui.ChatActivity b;
}
