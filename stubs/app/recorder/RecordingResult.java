// Stand-in for the relocated camera library's recording result: the file written and its id.
package app.recorder;

import java.io.File;

public class RecordingResult {
    public final Object id;
    public final File file;

    public RecordingResult(Object id, File file) {
        this.id = id;
        this.file = file;
    }
}
