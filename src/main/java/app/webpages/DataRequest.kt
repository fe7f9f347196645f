package app.webpages

import org.telegram.messenger.MessageWrapper

/** Web page previews still to load: the messages waiting for each page, by page id. */
class DataRequest {
    @JvmField
    val waiting = HashMap<Long, ArrayList<MessageWrapper>>()

    // The messages wait for the page with this id to be loaded again.
    fun fetch(messages: ArrayList<MessageWrapper>, pageId: Long) {
        waiting.getOrPut(pageId) { ArrayList() }.addAll(messages)
    }
}
