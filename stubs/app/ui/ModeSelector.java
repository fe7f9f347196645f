// Stand-in for the base messenger's mode selector: the mode picked and who hears the change.
package app.ui;

public class ModeSelector {
    public interface Listener {
        void onModeChanged(int mode);
    }

    public int mode;
    public Listener listener;

    public void onModeChanged(int mode) {
        if (listener != null) {
            listener.onModeChanged(mode);
        }
    }
}
