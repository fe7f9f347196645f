// Stand-in for the base messenger's options of a chosen action.
package org.telegram.ui;

public class ActionOptions {
}
