// Stand-in for a relocated base messenger lambda run once stars are bought for a sheet; what follows is the base messenger's own and is not here.
package org.telegram.ui.Components;

public final class lf0 implements Runnable {
    public final Object target;
    public final int kind;

    public lf0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
