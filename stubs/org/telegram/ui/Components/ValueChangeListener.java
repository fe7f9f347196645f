// Stand-in for the base messenger's number picker value listener: told of the picker and its new value.
package org.telegram.ui.Components;

public interface ValueChangeListener {
    void onTimeChanged(NumberPicker picker, int value);
}
