/*
 * Value key that identifies a chat theme either by emoticon or by unique-gift slug, and compares
 * keys field by field.
 */
package app.chattheme;

import android.text.TextUtils;

import org.telegram.tgnet.TLRPC;

public final class ChatThemeKey {
  public final String emoticon;
  public final String giftSlug;

  public ChatThemeKey(String emoticon, String giftSlug) {
    this.emoticon = emoticon;
    this.giftSlug = giftSlug;
  }

  /**
   * Null-tolerant: two nulls are equal, while one null against a key is not.
   */
  public static boolean areEqual(ChatThemeKey a, ChatThemeKey b) {
    if (a == b) return true;
    if (a == null || b == null) return false;
    return a.equals(b);
  }

  /**
   * Returns null for any other ChatTheme subtype and for null.
   */
  public static ChatThemeKey fromChatTheme(TLRPC.ChatTheme theme) {
    if (theme instanceof TLRPC.TL_chatTheme) {
      return new ChatThemeKey(((TLRPC.TL_chatTheme) theme).emoticon, null);
    } else if (theme instanceof TLRPC.TL_chatThemeUniqueGift) {
      return new ChatThemeKey(null, ((TLRPC.TL_chatThemeUniqueGift) theme).gift.slug);
    }
    return null;
  }

  public static ChatThemeKey ofEmoticon(String emoticon) {
    return new ChatThemeKey(emoticon, null);
  }

  public final boolean isEmpty() {
    // Empty means both strings are null or empty.
    return TextUtils.isEmpty(emoticon) && TextUtils.isEmpty(giftSlug);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ChatThemeKey) {
      final ChatThemeKey other = (ChatThemeKey) obj;
      return TextUtils.equals(emoticon, other.emoticon) && TextUtils.equals(giftSlug, other.giftSlug);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the field hashes with null counted as 0, which matches equals; swapping the two fields
    // gives the same hash.
    return (this.emoticon != null ? this.emoticon.hashCode() : 0) ^ (this.giftSlug != null ? this.giftSlug.hashCode() : 0);
  }
}
