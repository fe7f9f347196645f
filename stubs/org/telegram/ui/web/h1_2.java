// Stand-in for the base messenger's browser search engine setting: the address prefix a query is added to (none set here).
package org.telegram.ui.web;

public class h1_2 {
    private static final h1_2 current = new h1_2();

    /** The search address prefix, or null when no engine is set. */
    public String b;

    public static h1_2 a() {
        return current;
    }
}
