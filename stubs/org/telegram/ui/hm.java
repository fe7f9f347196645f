// Stand-in for the base messenger's kind-switch chat runnable; kind 8 opens the chat's settings screen.
package org.telegram.ui;

public class hm implements Runnable {
    private final ym ref;
    private final int kind;

    public hm(ym ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8 && ref.a != null) {
            android.os.Bundle args = new android.os.Bundle();
            args.putLong("dialog_id", ref.a.getDialogId());
            ref.a.presentFragment(new org.telegram.ui.ProfileActivity(args));
        }
    }
}
