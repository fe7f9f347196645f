// Stand-in for the base messenger's text drawable: the label set and the one shown.
package drawables;

public class TextDrawable {
    public CharSequence label;
    public CharSequence currentLabel;
}
