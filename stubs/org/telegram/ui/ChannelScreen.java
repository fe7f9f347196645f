// Stand-in for a base messenger screen (ChannelScreen): only the static value the app reads.
package org.telegram.ui;

public class ChannelScreen {
    public static int rowCount;
}
