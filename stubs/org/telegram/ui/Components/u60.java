// Stand-in for the base messenger's text formatting controller of an article page's field.
package org.telegram.ui.Components;

public class u60 {
    public final Object page;
    public final android.widget.EditText editText;

    public u60(Object page, android.widget.EditText editText) {
        this.page = page;
        this.editText = editText;
    }

    public static u60 G(Object page, android.widget.EditText editText) {
        return new u60(page, editText);
    }
}
