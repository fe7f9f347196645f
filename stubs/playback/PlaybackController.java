// Stand-in for the base messenger's playback controller: refresh() redraws its state.
package playback;

public class PlaybackController {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
