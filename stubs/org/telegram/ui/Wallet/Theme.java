// Stand-in: the base messenger's Theme under the name the wallet code uses; all state lives in org.telegram.ui.ActionBar.Theme.
package org.telegram.ui.Wallet;

public class Theme extends org.telegram.ui.ActionBar.Theme {
}
