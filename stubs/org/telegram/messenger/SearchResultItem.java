// Stand-in for the base messenger's contact search entry: the contact's names, its linked user, tags and notes.
package org.telegram.messenger;

import java.util.ArrayList;

public class SearchResultItem {
    public String firstName;
    public String lastName;
    public org.telegram.tgnet.TLRPC.User user;
    public final ArrayList<String> tags = new ArrayList<>();
    public final ArrayList<String> notes = new ArrayList<>();
}
