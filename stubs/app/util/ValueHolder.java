// Stand-in for a relocated copy of a library's builder that holds up to four values.
package app.util;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
