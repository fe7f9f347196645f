package app.transition;

import android.animation.Animator;

/** Holds the animator dispatcher kind 11 starts. */
public class Transitioner {
    public Animator target;
}
