// Stand-in for the base messenger's theme resources provider as relocated under a short package; the same as Theme.
package themes;

public class ThemeSource extends org.telegram.ui.ActionBar.Theme {
}
