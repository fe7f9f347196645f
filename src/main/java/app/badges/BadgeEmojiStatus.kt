package app.badges

import org.telegram.tgnet.TLRPC

/** An emoji status the badge code put on a user, told apart from the user's own status by its class. */
class BadgeEmojiStatus : TLRPC.TL_emojiStatus()
