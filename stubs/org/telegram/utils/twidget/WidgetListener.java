// Stand-in for the base messenger's widget callback bound to one widget.
package org.telegram.utils.twidget;

public class WidgetListener {
    public final Object widget;
    public final int kind;

    public WidgetListener(Object widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }
}
