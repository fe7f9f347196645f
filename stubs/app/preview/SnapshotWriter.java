// Stand-in for the relocated camera library's snapshot writer: writes the snapshot to a file and knows its duration.
package app.preview;

import java.io.File;
import java.io.IOException;

public interface SnapshotWriter {
    void writeFile(File output) throws IOException;

    long getDurationMs();
}
