// Stand-in for the base messenger's dialog button progress under another name; it is progress.ProgressHandle, shown as it starts.
package progress;

import android.view.View;

public class ButtonProgress extends ProgressHandle {
    public ButtonProgress(View button) {
        super(button);
    }

    public void show() {
        start();
    }
}
