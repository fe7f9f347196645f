// Stand-in for the base messenger's follow-up of a code highlight pass.
package org.telegram.ui;

public interface PostHighlightAction extends Runnable {
}
