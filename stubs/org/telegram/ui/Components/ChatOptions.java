// Stand-in for the base messenger's chat display options: whether forwarded copies show their sender and captions.
package org.telegram.ui.Components;

public class ChatOptions {
    public boolean showSender = true;
    public boolean showCaptions = true;
}
