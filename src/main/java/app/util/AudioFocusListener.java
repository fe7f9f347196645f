package app.util;

import java.util.AbstractList;

/**
 * Read-only list; subclasses give get and size.
 */
public abstract class AudioFocusListener extends AbstractList<Object> {
}
