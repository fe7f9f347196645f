/*
 * Mirrors the sheet's attribute filters into a private ResaleFilters so the screen can edit them.
 * Its apply callback, onApplied, copies the edited selection back into the sheet's filters,
 * applies them and redraws the rows. The constructor copies each kind's options and selected names
 * from the sheet and snapshots the selection in openedWith, which onSecondaryClick restores.
 * createView builds a row of four buttons above a scrolling column that fillOptions fills. Every
 * check row edits the live selected set of its kind and then calls apply.
 */
package ok;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chatgram.messenger.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.premium.DialogClickListener;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.tgnet.tl.TL_stars;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The filter screen of a gift resale list: the options of the three attribute kinds (model,
 * backdrop, pattern) as check rows. Each change is applied at once: the sheet's filters take the
 * selection and its list loads again. The clear button empties every kind; the primary button
 * closes the screen on the results, the secondary one puts back the selection the screen was
 * opened with, and the close button closes it. Its back button closes it too.
 */
public class MediaFragment extends BaseFragment {
    public final GiftResaleSheet sheet;
    public final ResaleFilters filters;
    /**
     * Holds one set per kind, indexed 0 to 2 in the order they are added in the constructor;
     * onSecondaryClick reads each one by kind.
     */
    private final ArrayList<HashSet<String>> openedWith = new ArrayList<>();
    public LinearLayout optionsLayout;

    public MediaFragment(GiftResaleSheet sheet) {
        this.sheet = sheet;
        ResaleFilters sheetFilters = sheet.filterAdapter.filters;
        // A separate instance, so toggling rows changes only this copy until onApplied pushes it
        // to the sheet; its options stay as they were at opening, since onApplied copies only
        // selections.
        filters = new ResaleFilters(this::onApplied);
        for (int kind = 0; kind < 3; kind++) {
            filters.options(kind).addAll(sheetFilters.options(kind));
            filters.selected(kind).addAll(sheetFilters.selected(kind));
            // A new HashSet rather than the sheet's set, because onApplied clears and refills the
            // sheet's sets, which would wipe out the opening state if it were shared.
            openedWith.add(new HashSet<>(sheetFilters.selected(kind)));
        }
    }

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setTitle(LocaleController.getString(R.string.Gift2ResaleFilters));
        actionBar.setActionBarMenuOnItemClick(new DialogClickListener(this, 10));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(context, buttons, R.string.Gift2ResaleClearFilters, new ClearSearchClickListener(this, 0));
        addButton(context, buttons, R.string.Gift2ResaleShowResults, new NavigationClickListener(this, context, 0));
        addButton(context, buttons, R.string.Cancel, new NavigationClickListener(this, context, 1));
        addButton(context, buttons, R.string.Close, new NavigationClickListener(this, context, 2));
        // In LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the button row is full
        // width and as tall as its buttons.
        column.addView(buttons, new LinearLayout.LayoutParams(-1, -2));

        ScrollView scroll = new ScrollView(context);
        optionsLayout = new LinearLayout(context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(optionsLayout);
        // Height 0 with weight 1 gives the scroll view all the height left below the button row.
        column.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        // Runs after optionsLayout is assigned, since fillOptions returns without drawing while it
        // is null.
        fillOptions();
        fragmentView = column;
        return column;
    }

    private void addButton(Context context, LinearLayout row, int textRes, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        button.setPadding(AndroidUtilities.dp(12), AndroidUtilities.dp(10), AndroidUtilities.dp(12), AndroidUtilities.dp(10));
        button.setText(LocaleController.getString(textRes));
        button.setOnClickListener(listener);
        // Width 0 with weight 1 splits the row evenly, so each of the four buttons gets a quarter
        // of it.
        row.addView(button, new LinearLayout.LayoutParams(0, -2, 1f));
    }

    /** One header per kind, then one check row per option, checked when selected. */
    private void fillOptions() {
        // onApplied calls this, and onSecondaryClick can reach onApplied before createView has
        // built the layout.
        if (optionsLayout == null) {
            return;
        }
        // The list is rebuilt from scratch, so after any change every row's checked state matches
        // the current selection.
        optionsLayout.removeAllViews();
        Context context = optionsLayout.getContext();
        int[] titles = {R.string.Gift2AttributeModel, R.string.Gift2AttributeBackdrop, R.string.Gift2AttributePattern};
        for (int kind = 0; kind < 3; kind++) {
            TextView header = new TextView(context);
            header.setText(LocaleController.getString(titles[kind]));
            header.setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(12), AndroidUtilities.dp(16), AndroidUtilities.dp(4));
            optionsLayout.addView(header);
            // Each row's click listener captures this live set, so a click edits the filters
            // directly.
            HashSet<String> selected = filters.selected(kind);
            for (TL_stars.StarGiftAttribute option : filters.options(kind)) {
                CheckBox row = new CheckBox(context);
                row.setText(option.name);
                row.setChecked(selected.contains(option.name));
                row.setOnClickListener(v -> {
                    // remove returns false when the name was absent, so one call toggles it: with
                    // {"A"}, clicking "A" leaves {} and clicking "B" gives {"A","B"}.
                    if (!selected.remove(option.name)) {
                        selected.add(option.name);
                    }
                    // This reaches onApplied, which rebuilds every row, this one included.
                    filters.apply();
                });
                optionsLayout.addView(row);
            }
        }
    }

    /** The sheet's filters take this screen's selection and its list loads again. */
    private void onApplied() {
        ResaleFilters sheetFilters = sheet.filterAdapter.filters;
        for (int kind = 0; kind < 3; kind++) {
            // The sheet's sets are final fields, so they are cleared and refilled; the names are
            // copied rather than shared.
            sheetFilters.selected(kind).clear();
            sheetFilters.selected(kind).addAll(filters.selected(kind));
        }
        sheetFilters.apply();
        // Redraws after the sheet has taken the selection.
        fillOptions();
    }

    public static void onPrimaryClick(MediaFragment fragment, Context context) {
        fragment.finishFragment();
    }

    public static void onSecondaryClick(MediaFragment fragment, Context context) {
        // Puts back the snapshot; if kind 0 opened as {"A"} and "B" was added, it returns to
        // {"A"}. The screen stays open.
        for (int kind = 0; kind < 3; kind++) {
            fragment.filters.selected(kind).clear();
            fragment.filters.selected(kind).addAll(fragment.openedWith.get(kind));
        }
        fragment.filters.apply();
    }

    public static void onCloseClick(MediaFragment fragment, Context context) {
        fragment.finishFragment();
    }
}
