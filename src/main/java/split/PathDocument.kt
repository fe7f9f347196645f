package split

import org.telegram.tgnet.TLRPC

/** A local file path paired with its document, if any. */
class PathDocument(@JvmField val path: String, @JvmField val document: TLRPC.TL_document?)
