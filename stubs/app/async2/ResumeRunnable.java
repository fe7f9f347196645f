// Stand-in for a relocated copy of kotlinx-coroutines' resume task: posted to a handler, it runs the continuation's block.
package app.async2;

public final class ResumeRunnable implements Runnable {
    private final Runnable block;

    public ResumeRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
