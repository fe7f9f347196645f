// Stand-in for the base messenger's colour swatch value.
package webapp;

public class ColorData {
    public int color;
}
