// Stand-in for the base messenger's BoostStatsView: only the static value the app reads.
package org.telegram.ui.Components;

public class BoostStatsView {
    public static int itemType;
}
