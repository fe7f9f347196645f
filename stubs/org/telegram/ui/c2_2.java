// Stand-in for the base messenger's pending chat action.
package org.telegram.ui;

public interface c2_2 extends Runnable {
}
