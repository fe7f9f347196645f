// Stand-in for the base messenger's colours of a web app header: the colour and the two swatch values.
package webapp;

public class ColorState {
    public int b;
    public Object c;
    public Object d;
}
