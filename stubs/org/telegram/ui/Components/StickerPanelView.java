// Stand-in for the base messenger's StickerPanelView: only the static value the app reads.
package org.telegram.ui.Components;

public class StickerPanelView {
    public static int panelHeight;
}
