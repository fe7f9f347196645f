// Stand-in for the relocated camera library's preview thread loop.
package app.preview;

public interface LoopController {
    void runLoop();
}
