// Stand-in for a base messenger component (short name f61) that finishes when its animation ends (m0).
package org.telegram.ui.Components;

public class f61 {
    public boolean finished;

    public void m0() {
        finished = true;
    }
}
