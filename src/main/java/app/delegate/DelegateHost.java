package app.delegate;

/** Updates itself when asked; needsUpdate tells update() that a change is waiting. */
public class DelegateHost {
    public boolean needsUpdate;

    public void update() {
        needsUpdate = false;
    }
}
