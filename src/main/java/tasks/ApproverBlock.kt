package tasks

import app.chatinvite.ApproverLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body the join-requests sheet starts on the loader's scope: the loader handles its requests. */
class ApproverBlock(
    @JvmField val loader: ApproverLoader,
    @JvmField val completion: Continuation<*>?,
    @JvmField val arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.fetchApprovers()
    }
}
