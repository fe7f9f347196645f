package ok;

import java.util.Comparator;
import java.util.HashSet;

import org.telegram.tgnet.tl.TL_stars;

/**
 * Orders a filter's options for its popup: selected ones first, then by name. kind names the filter:
 * 2 the first, 0 the second, any other the third.
 */
public final class FilterComparator implements Comparator<Object> {
    public final FilterAdapter adapter;
    public final int kind;

    public FilterComparator(FilterAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        ResaleFilters filters = adapter.filters;
        HashSet<String> selected = kind == 2 ? filters.firstSelected : kind == 0 ? filters.secondSelected : filters.thirdSelected;
        String leftName = ((TL_stars.StarGiftAttribute) left).name;
        String rightName = ((TL_stars.StarGiftAttribute) right).name;
        boolean leftSelected = selected.contains(leftName);
        boolean rightSelected = selected.contains(rightName);
        if (leftSelected != rightSelected) {
            return leftSelected ? -1 : 1;
        }
        return String.valueOf(leftName).compareToIgnoreCase(String.valueOf(rightName));
    }
}
