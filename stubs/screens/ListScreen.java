// Stand-in for the base messenger's list screen under a relocated package: a scroll of its list hides the keyboard.
package screens;

public class ListScreen extends org.telegram.ui.ActionBar.BaseFragment {
}
