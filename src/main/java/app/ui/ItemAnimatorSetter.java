/*
 * Runnable that installs the given ListItemAnimator on the ChatFragmentView when run; whatever
 * kind is passed, run makes the same setItemAnimator call.
 */
package app.ui;

import anim.ListItemAnimator;

public final class ItemAnimatorSetter implements Runnable {
    public final int kind;

    public final ChatFragmentView recyclerView;

    public final ListItemAnimator animator;

    /**
     * The animator is only stored here and is applied when run executes, not at construction.
     */
    public ItemAnimatorSetter(ChatFragmentView recyclerView, ListItemAnimator animator, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.animator = animator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.recyclerView.setItemAnimator(this.animator);
                return;
            case 1:
                this.recyclerView.setItemAnimator(this.animator);
                return;
            default:
                this.recyclerView.setItemAnimator(this.animator);
                return;
        }
    }
}
