// Stand-in for a relocated media library's listener holder: the listener, the event flags gathered for it, and whether it is released.
package app.listeners;

public class Subscriber {
    public final Object listener;
    public boolean released;
    public boolean notified;
    public final FlagsBuilder flagsBuilder = new FlagsBuilder();

    public Subscriber(Object listener) {
        this.listener = listener;
    }

    public static class FlagsBuilder {
        public final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

        public FlagsBuilder add(int flag) {
            flags.append(flag, true);
            return this;
        }
    }
}
