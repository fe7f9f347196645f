// Stand-in for the base messenger's web site metadata cache: entries by domain, loaded from and saved to a file.
package org.telegram.ui.web;

import java.util.HashMap;

public class WebMetadataCache {
    public final HashMap<String, WebMetadata> entries = new HashMap<>();
    public boolean loaded;
    public boolean saving;
}
