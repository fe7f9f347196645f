/*
 * Holds one sheet reference, typed as Object, in a public field.
 */
package app.ui3;

public class SheetWrapper {
    public Object sheet;
}
