// Stand-in for a base messenger runnable (short name eg_2) that a click runs.
package org.telegram.ui;

public class eg_2 implements Runnable {
    public int runs;

    @Override
    public void run() {
        runs++;
    }
}
