package ok;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.tgnet.tl.TL_stars;

/**
 * The attribute filters of a resale list: for each of the three attribute kinds (model, backdrop,
 * pattern) the options the server offered and the names the user selected. apply() hands the
 * selection to the list, which loads again; an empty selection of a kind means all of it.
 */
public final class ResaleFilters {
    public final ArrayList<TL_stars.StarGiftAttribute> firstOptions = new ArrayList<>();
    public final ArrayList<TL_stars.StarGiftAttribute> secondOptions = new ArrayList<>();
    public final ArrayList<TL_stars.StarGiftAttribute> thirdOptions = new ArrayList<>();
    public final HashSet<String> firstSelected = new HashSet<>();
    public final HashSet<String> secondSelected = new HashSet<>();
    public final HashSet<String> thirdSelected = new HashSet<>();
    private final Runnable onApply;

    public ResaleFilters(Runnable onApply) {
        this.onApply = onApply;
    }

    /** The options of kind 0 (first), 1 (second) or 2 (third). */
    public ArrayList<TL_stars.StarGiftAttribute> options(int kind) {
        return kind == 0 ? firstOptions : kind == 1 ? secondOptions : thirdOptions;
    }

    /** The selected names of kind 0 (first), 1 (second) or 2 (third). */
    public HashSet<String> selected(int kind) {
        return kind == 0 ? firstSelected : kind == 1 ? secondSelected : thirdSelected;
    }

    /** Replaces the options with the attributes the server offered, sorted into their kinds. */
    public void setOptions(ArrayList<TL_stars.StarGiftAttribute> attributes) {
        firstOptions.clear();
        secondOptions.clear();
        thirdOptions.clear();
        for (TL_stars.StarGiftAttribute attribute : attributes) {
            if (attribute instanceof TL_stars.TL_starGiftAttributeModel) {
                firstOptions.add(attribute);
            } else if (attribute instanceof TL_stars.TL_starGiftAttributeBackdrop) {
                secondOptions.add(attribute);
            } else if (attribute instanceof TL_stars.TL_starGiftAttributePattern) {
                thirdOptions.add(attribute);
            }
        }
    }

    /** The selected attributes of all kinds, as the server takes them. */
    public ArrayList<TL_stars.StarGiftAttribute> selectedAttributes() {
        ArrayList<TL_stars.StarGiftAttribute> result = new ArrayList<>();
        for (int kind = 0; kind < 3; kind++) {
            for (TL_stars.StarGiftAttribute option : options(kind)) {
                if (selected(kind).contains(option.name)) {
                    result.add(option);
                }
            }
        }
        return result;
    }

    public void apply() {
        if (onApply != null) {
            onApply.run();
        }
    }
}
