// Stand-in for the base messenger's state of a shown widget.
package org.telegram.utils.twidget;

public class WidgetState {
}
