// Stand-in for a relocated media library's transport stream extractor: its section readers by pid and its mode.
package ts;

import android.util.SparseArray;

public class DismissListener {
    public final SparseArray<Object> sectionReaders = new SparseArray<>();
    public int pendingSectionCount;
    public int mode;
}
