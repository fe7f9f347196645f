// Stand-in for the base messenger's outgoing message parameters.
package org.telegram.messenger;

/**
 * Builds outgoing message parameters through two factories: b keeps the text, peer, reply targets,
 * notify flag and schedule date, and f keeps the same with the document and its caption as the
 * text.
 */
public class oz {
    public String message;
    public long peer;
    public Object replyToMsg;
    public Object replyToTopMsg;
    public boolean notify;
    public int scheduleDate;
    public Object K;
    public Long Q;
    public Object R;
    public Object T;
    public Long W;

    public static oz b(String message, long peer, Object replyToMsg, Object replyToTopMsg, Object webPage, boolean searchLinks,
                       Object entities, Object replyMarkup, Object params, boolean notify, int scheduleDate, int scheduleRepeatPeriod,
                       Object sendAnimationData, boolean updateStickersOrder) {
        oz params2 = new oz();
        params2.message = message;
        params2.peer = peer;
        params2.replyToMsg = replyToMsg;
        params2.replyToTopMsg = replyToTopMsg;
        params2.notify = notify;
        params2.scheduleDate = scheduleDate;
        return params2;
    }

    /** The document the message sends (f). */
    public org.telegram.tgnet.TLRPC.TL_document document;

    /** Parameters of a message sending a document (a sticker or file) to peer. */
    public static oz f(org.telegram.tgnet.TLRPC.TL_document document, Object videoEditedInfo, String path, long peer,
                       Object replyToMsg, Object replyToTopMsg, String caption, Object entities, Object replyMarkup,
                       java.util.HashMap<String, String> params, boolean notify, int scheduleDate, int scheduleRepeatPeriod,
                       int ttl, Object parentObject, Object sendAnimationData, boolean updateStickersOrder) {
        oz params2 = new oz();
        params2.document = document;
        params2.message = caption;
        params2.peer = peer;
        params2.replyToMsg = replyToMsg;
        params2.replyToTopMsg = replyToTopMsg;
        params2.notify = notify;
        params2.scheduleDate = scheduleDate;
        return params2;
    }
}
