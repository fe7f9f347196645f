// Stand-in for the base messenger's transition controller: reset drops the running transition.
package transitions;

public class Controller {
    public float progress;
    public boolean running;

    public void reset() {
        progress = 0f;
        running = false;
    }
}
