// Stand-in for the base messenger's account TL schema classes.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_account {
    public static class Passkey extends TLObject {
    }
    public static class getPasskeys extends TLObject {
    }
    public static class webPagePreview extends TLObject {
        public org.telegram.tgnet.TLRPC.MessageMedia media;
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.User> users = new java.util.ArrayList<>();
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.Chat> chats = new java.util.ArrayList<>();
    }
    public static class toggleWebBrowserSettingsException extends TLObject {
        public String url;
        public boolean delete;
    }

    public static class TL_savedRingtonesNotModified extends TLObject {
    }

    public static class TL_savedRingtones extends TLObject {
        public long hash;
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.Document> ringtones = new java.util.ArrayList<>();
    }
    public static class TL_businessChatLink extends TLObject {
        public String link;
        public String message;
        public String title;
        public int views;
    }
    public static class TL_connectedBot extends TLObject {
        public long bot_id;
        /** The users whose private chats the bot may answer, by id. */
        public java.util.ArrayList<Long> recipients = new java.util.ArrayList<>();
    }
    public static class updateConnectedBot extends TLObject {
        public boolean deleted;
        public org.telegram.tgnet.TLRPC.InputUser bot;
        public Object recipients;
    }


    /** The in-app browser settings: its flags. */
    public static class WebBrowserSettings extends TLObject {
        public int flags;

        public static WebBrowserSettings TLdeserialize(org.telegram.tgnet.InputSerializedData stream, int constructor, boolean exception) {
            WebBrowserSettings settings = new WebBrowserSettings();
            settings.flags = stream.readInt32(exception);
            return settings;
        }
    }

    /** Uploads a sound file as a ringtone. */
    public static class uploadRingtone extends TLObject {
        public String file_name;
    }

    /** Asks for the saved ringtones (hash: of the list held, 0: none). */
    public static class getSavedRingtones extends TLObject {
        public long hash;
    }

    /** The account's connected business bots, with their users. */
    public static class connectedBots extends TLObject {
        public java.util.ArrayList<TL_connectedBot> connected_bots = new java.util.ArrayList<>();
        public java.util.ArrayList<org.telegram.tgnet.TLRPC.User> users = new java.util.ArrayList<>();
    }

    /** Asks for the account's connected business bots. */
    public static class getConnectedBots extends TLObject {
    }
}
