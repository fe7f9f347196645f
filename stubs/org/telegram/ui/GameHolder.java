// Stand-in for the base messenger's game web view bridge: the screen it belongs to.
package org.telegram.ui;

public class GameHolder {
    public GameFragment fragment;
}
