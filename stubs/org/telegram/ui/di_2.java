// Stand-in for a part of the base messenger's chat screen (short name di_2) that belongs to the chat f.
package org.telegram.ui;

public class di_2 {
    public nn f;
}
