// Stand-in for the base messenger's link lookup View: the link looked up and the answer it got, as LinkLookupPanel keeps them.
package org.telegram.ui.Components;

public class LinkLookupView extends LinkLookupPanel {
}
