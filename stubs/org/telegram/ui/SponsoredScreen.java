// Stand-in for a base messenger screen (SponsoredScreen): only the static value the app reads.
package org.telegram.ui;

public class SponsoredScreen {
    public static int sponsoredCount;
}
