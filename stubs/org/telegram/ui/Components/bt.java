// Stand-in for the base messenger's controller of an editor's animated spans (an interface: R hears an animation step).
package org.telegram.ui.Components;

public interface bt {
    void R(float value, int index);

    /** Re-reads the editor's spans after an edit. */
    default void s() {
    }
}
