// Stand-in for the base messenger's suggestions header adapter: its items.
package app.dispatch;

import java.util.ArrayList;

public class PreviewAdapter {
    public final ArrayList<Object> items = new ArrayList<>();
}
