// Stand-in for a camera library's controller (relocated short name): the camera chosen, its recorder and worker.
package ll;

public class CameraController {
    public CameraTarget cameraTarget;
    public CameraRecorder recorder;
    public CameraWorker worker;
    public boolean prepared;
    public boolean released;

    public void setCameraTarget(CameraTarget target) {
        cameraTarget = target;
    }

    public void prepare() {
        prepared = true;
    }

    public void release() {
        released = true;
    }
}
