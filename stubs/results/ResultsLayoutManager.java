// Stand-in for a relocated copy of androidx's LinearLayoutManager.
package results;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ResultsLayoutManager extends LinearLayoutManager {
    public ResultsLayoutManager(Context context) {
        super(context);
    }

    public int findLastVisibleItemPosition() {
        return M0();
    }
}
