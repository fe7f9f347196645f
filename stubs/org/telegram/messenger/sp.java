// Stand-in for the base messenger's chat list entry.
package org.telegram.messenger;

public class sp {
    public long dialogId;
}
