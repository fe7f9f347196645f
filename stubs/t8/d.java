// Stand-in for Google Maps' style options under its relocated short name: the style json.
package t8;

public final class d {
    public final String json;

    public d(String json) {
        this.json = json;
    }
}
