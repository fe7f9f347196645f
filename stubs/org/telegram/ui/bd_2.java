// Stand-in for a base messenger callback of the channel link step (short name bd_2): run when the username request answers (kind 0 done, 1 failed).
package org.telegram.ui;

public class bd_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public int runs;

    public bd_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
