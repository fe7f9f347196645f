// Stand-in for a task of the base messenger's embedded web video player (short name ke0); run after a seek; the stand-in redraws the player.
package org.telegram.ui.Components;

public final class ke0 implements Runnable {
    public final oe0 player;
    public final int kind;

    public ke0(oe0 player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.invalidate();
    }
}
