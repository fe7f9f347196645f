// Stand-in for a relocated ML Kit logging task: hands one event to its logger when run.
package com.google.android.gms.internal.cast;

public final class p_2 implements Runnable {
    private final j8.xf_2 logger;
    private final c3.o0_2 event;
    private final j8.hb_2 name;

    public p_2(j8.xf_2 logger, c3.o0_2 event, j8.hb_2 name, String version, int kind) {
        this.logger = logger;
        this.event = event;
        this.name = name;
    }

    @Override
    public void run() {
        logger.log(event, name);
    }
}
