// Stand-in for the base messenger's dialog list host: the account it lists and its colours.
package app.text;

import org.telegram.ui.ActionBar.Theme;

public class DialogListHost {
    public int currentAccount;
    public Theme resourcesProvider;
}
