// Stand-in for the base messenger's group call TL schema classes (requests and their answers).
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

public class TL_phone {
    public static class getGroupCallChainBlocks extends TLObject {
        public TLRPC.InputGroupCall call;
        public int sub_chain_id;
        public int offset;
        public int limit;
    }

    public static class joinGroupCall extends TLObject {
        public TLRPC.InputGroupCall call;
        public boolean muted;
        public boolean video_stopped;
    }

    public static class leaveGroupCall extends TLObject {
        public TLRPC.InputGroupCall call;
        public int source;
    }

    public static class getGroupCallStreamChannels extends TLObject {
        public TLRPC.InputGroupCall call;
    }

    public static class getGroupCall extends TLObject {
        public TLRPC.InputGroupCall call;
        public int limit;
    }

    public static class saveCallDebug extends org.telegram.tgnet.TLObject {
        public org.telegram.tgnet.TLRPC.InputFile file;
    }

    /** Asks for a group call's RTMP stream address and key; revoke makes a new key. */
    public static class getGroupCallStreamRtmpUrl extends TLObject {
        public TLRPC.InputPeer peer;
        public boolean revoke;
    }

    /** A group call's RTMP stream address and key. */
    public static class groupCallStreamRtmpUrl extends TLObject {
        public String url;
        public String key;
    }
}
