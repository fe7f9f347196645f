// Stand-in for the base messenger's suggested post edit: the post it carries.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class vj_2 {
    public TLRPC.SuggestedPost post;

    public TLRPC.SuggestedPost c() {
        return post;
    }
}
