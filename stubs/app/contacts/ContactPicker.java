// Stand-in for the base messenger's contact picker: a click toggles the contact of that row.
package app.contacts;

import java.util.ArrayList;
import java.util.HashSet;

public class ContactPicker {
    public final ArrayList<Long> userIds = new ArrayList<>();
    public final HashSet<Long> selected = new HashSet<>();

    public static void handleItemClick(ContactPicker picker, int position) {
        if (position < 0 || position >= picker.userIds.size()) {
            return;
        }
        Long id = picker.userIds.get(position);
        if (!picker.selected.remove(id)) {
            picker.selected.add(id);
        }
    }
}
