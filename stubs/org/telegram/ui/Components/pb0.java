// Stand-in for the base messenger's text-for-position provider (short name pb0): the text shown for a value.
package org.telegram.ui.Components;

public interface pb0 {
    String h(int value);
}
