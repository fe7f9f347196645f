// Stand-in for the base messenger's owner of a pressed link span.
package org.telegram.ui.Components;

public class SpanOwner {
}
