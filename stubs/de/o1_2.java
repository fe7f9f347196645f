// Stand-in for an ML Kit logging task under its relocated short name: hands a detection summary to the logger.
package de;

public final class o1_2 implements Runnable {
    private final k8.qg_2 logger;
    private final k8.v1_2 event;
    private final long elapsedMs;
    private final mc.c_2 callback;

    public o1_2(k8.qg_2 logger, k8.v1_2 event, long elapsedMs, mc.c_2 callback) {
        this.logger = logger;
        this.event = event;
        this.elapsedMs = elapsedMs;
        this.callback = callback;
    }

    @Override
    public void run() {
        logger.c(event, elapsedMs);
    }
}
