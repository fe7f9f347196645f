/*
 * Holds one FragmentHost in a public field that callers set and read.
 */
package app.ui3;

public class FragmentHolder {
    public FragmentHost host;
}
