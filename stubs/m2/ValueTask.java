// Stand-in for media3's step that publishes a holder's new value (kind 1); the value is kept as published.
package m2;

public class ValueTask implements Runnable {
    public final app.dispatch.DispatchTask holder;
    public final Object value;
    public final int kind;
    public boolean published;

    public ValueTask(app.dispatch.DispatchTask holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        published = true;
    }
}
