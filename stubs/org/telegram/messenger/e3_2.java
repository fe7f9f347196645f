// Stand-in for the base messenger's chat info data.
package org.telegram.messenger;

public class e3_2 {
    public long dialogId;
}
