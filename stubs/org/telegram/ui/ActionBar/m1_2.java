// Stand-in for a base messenger class (short name m1_2) that finishes its work when an animation ends, unless cancelled (e).
package org.telegram.ui.ActionBar;

public class m1_2 {
    public boolean e;
    public boolean finished;

    public void j() {
        finished = true;
    }
}
