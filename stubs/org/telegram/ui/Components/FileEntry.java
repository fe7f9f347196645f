// Stand-in for the base messenger's cached file entry.
package org.telegram.ui.Components;

import java.io.File;

public class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }
}
