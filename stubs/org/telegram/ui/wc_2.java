// Stand-in for the base messenger's delayed progress runnable of the channel creation screen (short name wc_2).
package org.telegram.ui;

public class wc_2 implements Runnable {
    public boolean ran;

    @Override
    public void run() {
        ran = true;
    }
}
