package app.logging

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Makes threads that run at the given Android thread priority (10 is the background level).
 */
class PriorityThreadFactory(private val priority: Int) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        return Thread {
            Process.setThreadPriority(priority)
            r.run()
        }
    }
}
