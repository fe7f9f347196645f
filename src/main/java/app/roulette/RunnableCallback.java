/*
 * Runnable that calls the stored ResultCallback2 with an empty String. Each mode value takes the
 * same call, so mode does not change the result.
 */
package app.roulette;

import app.premium.ResultCallback2;

public final class RunnableCallback implements Runnable {
    public final int mode;
    public final ResultCallback2 callback;

    public RunnableCallback(final ResultCallback2 resultcallbacks, final int mode) {
        this.mode = mode;
        this.callback = resultcallbacks;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                this.callback.invoke("");
                return;
            case 1:
                this.callback.invoke("");
                return;
			default:
				this.callback.invoke("");
        }
    }
}
