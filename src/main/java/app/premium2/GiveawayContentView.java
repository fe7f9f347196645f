package app.premium2;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chatgram.messenger.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import app.adapters.StarParticlesView;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/**
 * The selector page of the giveaway dialog (selectorType 3: countries). Typing searches the
 * countries (debounced, StarParticlesView); the rows shown are the results, or the selected
 * countries while the field is empty. Save hands the selection on (onSelectedListener), back
 * leaves the page (onBackListener).
 */
public class GiveawayContentView extends FrameLayout {
    public final BaseFragment fragment;
    public final long peerId;
    public final Theme resourcesProvider;
    public int selectorType = 3;
    public final HashSet<String> selectedIds = new HashSet<>();
    public final HashSet<String> initialSelectedIds = new HashSet<>();
    /** The codes shown in the list. */
    public final ArrayList<String> items = new ArrayList<>();
    public int bottomPadding;
    public Runnable onSelectedListener;
    public Runnable onBackListener;
    public final EditText searchField;
    public final StarParticlesView search = new StarParticlesView(true, true);
    private final LinearLayout rows;

    public GiveawayContentView(BaseFragment fragment, long peerId) {
        super(fragment.getParentActivity());
        this.fragment = fragment;
        this.peerId = peerId;
        this.resourcesProvider = fragment.getResourceProvider();
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, R.string.Back, () -> onBackListener.run()));
        bar.addView(button(context, R.string.Save, () -> onSelectedListener.run()));
        column.addView(bar);
        searchField = new EditText(context);
        searchField.setHint(LocaleController.getString(R.string.BoostingSearchCountry));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search.search(s.toString());
                if (s.length() == 0) {
                    showRows();
                }
            }
        });
        column.addView(searchField);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        column.addView(scroll, new LinearLayout.LayoutParams(-1, AndroidUtilities.dp(360)));
        addView(column);
        search.listener = (query, results) -> showRows();
    }

    private TextView button(Context context, int textRes, Runnable action) {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        button.setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(10), AndroidUtilities.dp(16), AndroidUtilities.dp(10));
        button.setText(LocaleController.getString(textRes));
        button.setOnClickListener(v -> action.run());
        return button;
    }

    /** Opens the page on a selection, which is also the one a back without changes returns to. */
    public void setSelection(ArrayList<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        initialSelectedIds.clear();
        initialSelectedIds.addAll(ids);
        searchField.setText("");
        showRows();
    }

    public void showRows() {
        items.clear();
        if (searchField.length() == 0) {
            items.addAll(selectedIds);
        } else {
            for (Object code : search.results) {
                items.add((String) code);
            }
        }
        rows.removeAllViews();
        for (String code : items) {
            CheckBox row = new CheckBox(getContext());
            row.setText(new Locale("", code).getDisplayCountry());
            row.setChecked(selectedIds.contains(code));
            row.setOnClickListener(v -> {
                if (row.isChecked()) {
                    selectedIds.add(code);
                } else {
                    selectedIds.remove(code);
                }
            });
            rows.addView(row);
        }
    }

    public void updateConfiguration(Configuration newConfig) {
        requestLayout();
    }
}
