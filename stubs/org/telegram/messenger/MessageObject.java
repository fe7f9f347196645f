// Stand-in for the base messenger's MessageObject (a message with its derived state); MessageWrapper and qj_2 are the same class under other names.
package org.telegram.messenger;

public class MessageObject {
    /** The message itself (messageOwner) under its short name. */
    public org.telegram.tgnet.TLRPC.Message getK() {
        return messageOwner;
    }

    /** getId under its short name. */
    public int f1() {
        return getId();
    }

    /** getDialogId(message) under its short name. */
    public static long B0(org.telegram.tgnet.TLRPC.Message message) {
        return getDialogId(message);
    }

    public org.telegram.tgnet.TLRPC.Message messageOwner;
    public int currentAccount;

    public MessageObject() {
    }

    public MessageObject(int account, org.telegram.tgnet.TLRPC.Message message) {
        currentAccount = account;
        messageOwner = message;
    }

    public MessageObject(int account, org.telegram.tgnet.TLRPC.Message message, boolean generateLayout, boolean checkMediaExists) {
        this(account, message);
    }

    public int getId() {
        return messageOwner == null ? 0 : messageOwner.id;
    }

    public int getMessageId() {
        return getId();
    }

    public long getDialogId() {
        return getDialogId(messageOwner);
    }

    public boolean isOut() {
        return messageOwner != null && messageOwner.out;
    }

    /** The dialog a message belongs to: the user for private chats, the negated chat or channel id for groups. */
    public static long getDialogId(org.telegram.tgnet.TLRPC.Message message) {
        if (message == null || message.peer_id == null) {
            return 0;
        }
        if (message.peer_id.channel_id != 0) {
            return -message.peer_id.channel_id;
        }
        if (message.peer_id.chat_id != 0) {
            return -message.peer_id.chat_id;
        }
        return message.peer_id.user_id;
    }

    public static org.telegram.tgnet.TLRPC.MessageMedia getMedia(org.telegram.tgnet.TLRPC.Message message) {
        return message == null ? null : message.media;
    }

    /** The message's document, if its media is one. */
    public org.telegram.tgnet.TLRPC.Document getDocument() {
        org.telegram.tgnet.TLRPC.MessageMedia media = getMedia(messageOwner);
        return media instanceof org.telegram.tgnet.TLRPC.TL_messageMediaDocument ? ((org.telegram.tgnet.TLRPC.TL_messageMediaDocument) media).document : null;
    }

    /** Whether this account sent the message. */
    public boolean isOutOwner() {
        return isOut();
    }

    /** A service message (join, pin, ...): it carries an action instead of text. */
    public boolean isServiceMessage() {
        return messageOwner instanceof org.telegram.tgnet.TLRPC.TL_messageService
                || messageOwner != null && messageOwner.action != null && !(messageOwner.action instanceof org.telegram.tgnet.TLRPC.TL_messageActionEmpty);
    }

    /** Moves the message to another dialog. */
    public void setDialogId(long dialogId) {
        if (messageOwner != null) {
            messageOwner.dialog_id = dialogId;
        }
    }

    /** The key of the message's file: its document's file name, else its local path. */
    public String getKey() {
        org.telegram.tgnet.TLRPC.Document document = getDocument();
        if (document != null) {
            return FileLoader.getDocumentFileName(document);
        }
        return messageOwner == null ? null : messageOwner.attachPath;
    }

    /** Playback progress of a voice or music message (0..1), and the position in seconds. */
    public float c0;
    public int h0;

    /** Whether the document is a video (its mime type starts with video/). */
    public static boolean isVideoDocument(org.telegram.tgnet.TLRPC.Document document) {
        return document != null && document.mime_type != null && document.mime_type.startsWith("video/");
    }

    /** Whether the document is a voice message (voice notes are Ogg audio). */
    public static boolean isVoiceDocument(org.telegram.tgnet.TLRPC.Document document) {
        return document != null && "audio/ogg".equals(document.mime_type);
    }
}
