// Stand-in for the base messenger's participants picker actions; kind 0 opens the premium screen.
package app.participants;

import app.tasks.PremiumFragment;

public class ClickAction implements Runnable {
    private final ParticipantsFragment fragment;
    private final int kind;

    public ClickAction(ParticipantsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fragment.presentFragment(new PremiumFragment());
        }
    }
}
