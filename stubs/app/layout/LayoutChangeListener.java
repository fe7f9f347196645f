// Stand-in for a relocated copy of a consumer callback: takes one value.
package app.layout;

public interface LayoutChangeListener {
    void accept(Object value);
}
