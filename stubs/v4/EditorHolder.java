// Stand-in for a relocated page editor holder: the caption view of the page being edited.
package v4;

public class EditorHolder {
    public Object captionView;
}
