// Stand-in for the base messenger's article page load in progress.
package org.telegram.ui.Components;

public class PendingPageLoad {
}
