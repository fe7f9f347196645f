// Stand-in for a base messenger screen (StoriesScreen): only the static value the app reads.
package org.telegram.ui;

public class StoriesScreen {
    public static int columnCount;
}
