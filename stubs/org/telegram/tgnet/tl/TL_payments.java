// Stand-in for the base messenger's payments TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_payments {
    public static class connectedBotStarRef extends TLObject {
        public String url;
        public long bot_id;
    }
}
