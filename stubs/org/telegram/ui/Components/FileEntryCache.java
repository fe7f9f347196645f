// Stand-in for the base messenger's file entry cache: entries by id while open.
package org.telegram.ui.Components;

import java.util.HashMap;

public class FileEntryCache {
    public boolean closed;
    public final HashMap<Object, FileEntry> items = new HashMap<>();
}
