// Stand-in for Play services' relocated Feature: a named optional module feature.
package u6;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
