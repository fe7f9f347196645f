package app.delegate;

import org.telegram.tgnet.TLRPC;

/** A message whose media's document (a sticker) dispatcher kind 16 adds to the favourites. */
public class DelegateMessage {
    public TLRPC.TL_messageMediaDocument media;
}
