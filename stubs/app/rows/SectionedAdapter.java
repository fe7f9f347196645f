// Stand-in for the base messenger's sectioned list adapter: sections of items, each after a header row.
package app.rows;

import java.util.ArrayList;
import java.util.List;

public class SectionedAdapter {
    public final List<List<Object>> sections = new ArrayList<>();

    /** The section of a list position, -1 past the end. */
    public int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int count = sections.get(i).size() + 1;
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    /** The item index of a list position in its section; -1 for the section's header row. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (List<Object> section : sections) {
            int count = section.size() + 1;
            if (position < start + count) {
                return position - start - 1;
            }
            start += count;
        }
        return -1;
    }

    public Object getItem(int section, int position) {
        if (section < 0 || section >= sections.size()) {
            return null;
        }
        List<Object> items = sections.get(section);
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
