// Stand-in for the base messenger's contact list screen: its list rows.
package app.contacts;

import org.telegram.ui.Components.ItemAdapter;

public class ContactList {
    public ItemAdapter listAdapter;
}
