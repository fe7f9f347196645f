// Stand-in for a list view of strings (relocated short name): the lines it draws.
package lk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class StringListView extends View {
    public final ArrayList<String> items = new ArrayList<>();

    public StringListView(Context context) {
        super(context);
    }
}
