// Stand-in for the base messenger's waveform batch runnable: copies a batch of finished bars into the job on the UI thread.
package org.telegram.ui;

import app.text.WaveformJob;

public class WaveformRunnable implements Runnable {
    private final WaveformJob job;
    private final short[] chunk;
    private final int count;

    public WaveformRunnable(WaveformJob job, short[] chunk, int count, int kind) {
        this.job = job;
        this.chunk = chunk;
        this.count = count;
    }

    @Override
    public void run() {
        if (job.bars == null) {
            return;
        }
        int n = Math.min(count, job.bars.length - job.filled);
        if (n > 0) {
            System.arraycopy(chunk, 0, job.bars, job.filled, n);
            job.filled += n;
        }
        if (job.onUpdate != null) {
            job.onUpdate.run();
        }
    }
}
