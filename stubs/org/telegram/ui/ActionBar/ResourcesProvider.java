// Stand-in for the base messenger's theme resources provider; the same as Theme under another name.
package org.telegram.ui.ActionBar;

public class ResourcesProvider extends Theme {
}
