// Stand-in for a relocated copy of a view's show / hide transition states.
package app.visibility;

public enum VisibilityState {
    STATE_FULLY_HIDDEN,
    STATE_ANIMATING_TO_FULLY_HIDDEN,
    STATE_ANIMATING_TO_FULLY_VISIBLE,
    STATE_FULLY_VISIBLE
}
