// Stand-in for the base messenger's schedule picker part that holds its labels.
package org.telegram.ui.Components;

public class PickerLabels {
}
