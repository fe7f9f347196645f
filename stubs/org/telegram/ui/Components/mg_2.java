// Stand-in for a base messenger action under its short name: something to run.
package org.telegram.ui.Components;

public interface mg_2 {
    void run();
}
