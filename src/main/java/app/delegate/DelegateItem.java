/*
 * A plain holder for one view, kept in a public mutable field.
 */
package app.delegate;

import android.view.View;

public class DelegateItem {
    public View inputView;
}
