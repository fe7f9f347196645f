package app.delegate;

import java.util.List;

/** Told the results of a segmentation (an empty list when it failed). */
public interface ResultsCallback {
    void onResults(List<Object> results);
}
