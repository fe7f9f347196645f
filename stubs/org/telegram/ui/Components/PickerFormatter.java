// Stand-in for the base messenger's schedule picker part that formats its values.
package org.telegram.ui.Components;

public class PickerFormatter {
}
