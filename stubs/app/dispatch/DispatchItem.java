// Stand-in for the base messenger's animated list item: the view it shows.
package app.dispatch;

import android.view.View;

public class DispatchItem {
    public View view;

    public DispatchItem(View view) {
        this.view = view;
    }
}
