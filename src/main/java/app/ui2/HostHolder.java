/*
 * Holds one untyped host reference, null until something assigns it.
 */
package app.ui2;

public class HostHolder {
    public Object host;
}
