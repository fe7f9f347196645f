// Stand-in for the base messenger's update TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLRPC;

/**
 * Unlike the messenger's update classes, none has a constructor id or readParams, so each is
 * filled field by field.
 */
public class TL_update {
    public static class TL_updateNewChannelMessage extends TLRPC.Update {
        public TLRPC.Message message;
    }
    public static class TL_updateNewScheduledMessage extends TLRPC.Update {
        public TLRPC.Message message;
    }
    public static class TL_updateGroupCall extends TLRPC.Update {
        public TLRPC.GroupCall call;
        public long chat_id;
    }
    public static class TL_updateGroupCallMessage extends TLRPC.Update {
        public TLRPC.InputGroupCall call;
        public TLRPC.Message message;
    }
    public static class TL_updateGroupCallParticipants extends TLRPC.Update {
        public TLRPC.InputGroupCall call;
        public java.util.ArrayList<TLRPC.GroupCallParticipant> participants = new java.util.ArrayList<>();
        public int version;
    }
    public static class TL_updateGroupCallConnection extends TLRPC.Update {
        public TLRPC.TL_dataJSON params;
        public boolean presentation;
    }
}
