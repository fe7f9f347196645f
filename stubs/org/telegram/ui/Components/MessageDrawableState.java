// Stand-in for the base messenger's cached state of a message bubble drawable: the message it is for.
package org.telegram.ui.Components;

import org.telegram.messenger.MessageWrapper;

public class MessageDrawableState {
    public MessageWrapper message;
}
