package ui.widgets

/** Run on the UI thread whenever a folder run starts or ends, so a screen can show its state. */
class PendingJob(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}
