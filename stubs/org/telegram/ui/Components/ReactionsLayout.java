// Stand-in for the base messenger's ReactionsLayout: only the static value the app reads.
package org.telegram.ui.Components;

public class ReactionsLayout {
    public static int reactionSize;
}
