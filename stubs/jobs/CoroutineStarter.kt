// Stand-in for the relocated copy of kotlinx.coroutines' launch; hands on to the real CoroutineScope.launch.
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineStarter {
    @JvmStatic
    fun start(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
