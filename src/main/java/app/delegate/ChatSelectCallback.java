package app.delegate;

/** Told the chat picked in the community sheet's selection mode. */
public interface ChatSelectCallback extends org.telegram.messenger.TextureCallback {
}
