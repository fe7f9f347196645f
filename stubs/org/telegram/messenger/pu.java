// Stand-in for a base messenger class (short name pu) holding a running animator in w.
package org.telegram.messenger;

public class pu {
    public android.animation.Animator w;
}
