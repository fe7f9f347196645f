package overlays;

/** An overlay that is told whether a dialog is shown over it. */
public interface DialogVisibilityHost {
    void setDialogVisible(boolean visible);
}
