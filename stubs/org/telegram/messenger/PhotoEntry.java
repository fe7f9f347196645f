// Stand-in for the base messenger's picked photo or video entry.
package org.telegram.messenger;

public class PhotoEntry extends MediaEntry {
}
