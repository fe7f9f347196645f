// Stand-in for the base messenger's RTMP stream sheet of a group call: its account and the stream address and key shown.
package org.telegram.ui.Components;

public class RtmpStreamSheet {
    public int currentAccount;
    public String url;
    public String key;
}
