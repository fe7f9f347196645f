// Stand-in for the base messenger's value picker delegate: its store and what is told of a pick.
package app.delegate;

import app.worker.TypefaceStore;
import java.util.function.Consumer;

public class FontSheetDelegate {
    public TypefaceStore store;
    public Consumer<Integer> onValueSelected;
}
