package app.tasks;

import java.util.ArrayList;

/** A scripted cube animation: its steps run one after another on the view's frame loop. */
public class CubeAnimation {
    public final CubeView view;
    public final ArrayList<CubeStep> steps = new ArrayList<>();
    /** Where the running step starts and ends. */
    public final float[] startMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    /** steps.get(index - 1) is the running step. */
    public int index;
    public int framesLeft;
    public int totalFrames;
    public float panX;
    public float panY;
    public boolean waiting;
    public boolean finished;

    public CubeAnimation(CubeView view) {
        this.view = view;
    }

    /** Starts the next step from the current orientation; finishes after the last. */
    public void nextStep() {
        if (index >= steps.size()) {
            finished = true;
            return;
        }
        CubeStep step = steps.get(index++);
        framesLeft = totalFrames = Math.max(1, step.frames);
        panX = step.panX;
        panY = step.panY;
        System.arraycopy(view.orientation, 0, startMatrix, 0, 16);
        System.arraycopy(view.orientation, 0, viewMatrix, 0, 16);
    }
}
