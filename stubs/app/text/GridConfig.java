// Stand-in for the base messenger's image grid settings: how many items may be picked.
package app.text;

public final class GridConfig {
    public static int limit = 10;

    private GridConfig() {
    }
}
