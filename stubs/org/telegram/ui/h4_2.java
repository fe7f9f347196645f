// Stand-in for a base messenger screen (short name h4_2) with an action to run once its animation ends (d0).
package org.telegram.ui;

public class h4_2 {
    public Runnable d0;
}
