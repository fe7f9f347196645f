// Stand-in for the base messenger's wallpaper intensity pick.
package wallpaper;

public class IntensityValue {
    public int a;
}
