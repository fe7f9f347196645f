package app.tasks;

/** One step of a cube animation: its type (1, 2: free spin; 3: eased pan), length in frames and pan. */
public class CubeStep {
    public Object type;
    public int frames;
    public float panX;
    public float panY;

    public CubeStep(Object type, int frames, float panX, float panY) {
        this.type = type;
        this.frames = frames;
        this.panX = panX;
        this.panY = panY;
    }
}
