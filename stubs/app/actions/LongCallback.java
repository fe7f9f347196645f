// Stand-in for a relocated base messenger lambda holding a target, a long and its kind (run once an image grid's send is confirmed); what follows is the base messenger's own and is not here.
package app.actions;

public final class LongCallback implements Runnable {
    public final Object target;
    public final long value;
    public final int kind;

    public LongCallback(Object target, long value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
