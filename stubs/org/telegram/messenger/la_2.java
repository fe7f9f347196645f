// Stand-in for the base messenger's cache of one paged message list: the messages kept (a), the local id
// given to each message key (b), the request in flight (d, -1 for none), the loading flag (f), the next
// rate (g), the offset of the next page (h, i), the next local id (j, counting down), the total (m) and
// whether the end was reached (n).
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.HashMap;

public class la_2 {
    public final ArrayList<MessageObject> a = new ArrayList<>();
    public final HashMap<ka_2, Integer> b = new HashMap<>();
    public int d = -1;
    public boolean f;
    public int g;
    public int h;
    public TLRPC.Peer i;
    public int j = -1;
    public int l;
    public int m;
    public boolean n;

    /** The messages kept so far. */
    public ArrayList<MessageObject> b() {
        return a;
    }
}
