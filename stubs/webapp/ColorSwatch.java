// Stand-in for the base messenger's colour swatch of a web app header: the view it colours.
package webapp;

public class ColorSwatch {
    public android.view.View l;
}
