package archive

import org.telegram.tgnet.TLRPC

/** One keyword hit read back from the message archive: the account, the keyword it matched and the message. */
class MessageRecord(
    @JvmField val account: Int,
    @JvmField val keyword: String,
    @JvmField val message: TLRPC.Message,
)
