// Stand-in for a base messenger screen (WebAppScreen): only the static value the app reads.
package org.telegram.ui;

public class WebAppScreen {
    public static int viewType;
}
