// Stand-in for the base messenger's painter: redraws the view it paints.
package painting;

public class Painter {
    public android.view.View view;

    public void paint() {
        if (view != null) {
            view.invalidate();
        }
    }
}
