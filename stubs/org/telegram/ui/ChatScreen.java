// Stand-in for the base messenger's chat screen: the two avatar sizes it offers.
package org.telegram.ui;

public class ChatScreen {
    public int primarySize;
    public int secondarySize;

    public int getPrimarySize() {
        return primarySize;
    }

    public int getSecondarySize() {
        return secondarySize;
    }
}
