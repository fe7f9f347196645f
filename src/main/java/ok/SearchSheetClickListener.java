/*
 * Opens a searchable pick-list popup for one of three gift resale filter categories, chosen by
 * mode: 0 gives the first, 1 the second, and anything else the third. Each branch takes that
 * category's options and selections from the adapter's ResaleFilters and sorts a copy of the
 * options. It then builds a FilterListView fed by an ItemsFiller and an ItemClickHandler tied to
 * the popup. A search field's watcher and the filler share a one-element query array. Whether the
 * search header and the Select All row appear depends on the data. The three branches differ only
 * in the category, anchor button, comparator, dismiss action and index constants.
 */
package ok;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chatgram.messenger.R;

import layouts.LayoutParamsFactory;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.PopupAction;
import app.ui.SearchTextWatcher;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ThemeDescriptors;
import org.telegram.ui.Components.OptionsPopup;
import org.telegram.ui.Components.RecyclerView2;
import org.telegram.ui.Components.SearchEditText;

public final class SearchSheetClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final Context context;
    public final GiftResaleSheet fragment;
    public final int mode;

    public SearchSheetClickListener(GiftResaleSheet fragment, FilterAdapter adapter, Context context, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FilterAdapter filterAdapter = this.adapter;
                ResaleFilters filters = filterAdapter.filters;
                // With no options the click does nothing, because it returns before any popup is
                // built.
                if (!filters.firstOptions.isEmpty()) {
                    GiftResaleSheet sheet = this.fragment;
                    // The popup hangs from firstFilterButton inside the sheet's parent layout and
                    // uses the sheet's theme.
                    OptionsPopup dialog2 = new OptionsPopup(sheet.parentLayout, sheet.theme, sheet.firstFilterButton, false, true, false);
                    // These are set before show is called: no dimming behind, scrollable content,
                    // an upward shift of 8 dp converted to pixels, and forceTop.
                    dialog2.dimBehind = false;
                    dialog2.scrollable = true;
                    dialog2.translate(0.0f, org.telegram.messenger.AndroidUtilities.dp(-8.0f));
                    dialog2.forceTop = true;
                    dialog2.onDismiss = new PopupAction(dialog2, 8);
                    // One-element holder passed to both the filler and the text watcher, so both
                    // work on one current query string; it starts empty.
                    String[] query = {""};
                    // Only the copy is sorted, so filters.firstOptions keeps its stored order.
                    // Comparator index 2 is paired with this first category.
                    ArrayList arrayList = new ArrayList(filters.firstOptions);
                    Collections.sort(arrayList, new FilterComparator(filterAdapter, 2));
                    int currentAccount = sheet.currentAccount;
                    // Index 0 selects the first category in both the filler and the click handler,
                    // and the click handler also receives the popup.
                    ItemsFiller filler = new ItemsFiller(query, filterAdapter, arrayList, 0);
                    ItemClickHandler clickHandler = new ItemClickHandler(filterAdapter, dialog2, 0);
                    Context context = this.context;
                    // The list view gets the sheet's account and theme plus the filler and click
                    // handler. Its last argument is 4 here and 5 and 6 in the other branches.
                    RecyclerView2 listView = new FilterListView(context, currentAccount, 0, false, filler, clickHandler, null, sheet.theme, 4);
                    listView.scrollHelper.enabled = false;
                    // The search header is a frame holding a themed search icon with the text
                    // field beside it.
                    FrameLayout frameLayout = new FrameLayout(context);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.smiles_inputsearch);
                    ThemeDescriptors.setImageColor(imageView, Theme2.searchIconColorKey, sheet.theme, PorterDuff.Mode.SRC_IN);
                    frameLayout.addView(imageView, LayoutParamsFactory.createFrame(24, 24.0f, 19, 10.0f, 0.0f, 0.0f, 0.0f));
                    SearchEditText searchField = new SearchEditText(context, sheet.theme);
                    searchField.setTextSize(1, 16.0f);
                    searchField.setInputType(573441);
                    searchField.setRawInputType(573441);
                    ThemeDescriptors.setTextColor(searchField, Theme2.textColorKey, sheet.theme);
                    ThemeDescriptors.setHintTextColor(searchField, 30, Theme2.hintColorKey, sheet.theme);
                    searchField.setCursorSize(org.telegram.messenger.AndroidUtilities.dp(19.0f));
                    searchField.setCursorWidth(1.5f);
                    searchField.setHint(LocaleController.getString(R.string.Gift2ResaleFiltersSearch, null));
                    ThemeDescriptors.setCursorColor(searchField, Theme2.cursorColorKey, sheet.theme);
                    // The field's own background is removed so the frame behind it shows through.
                    searchField.setBackground(null);
                    frameLayout.addView(searchField, LayoutParamsFactory.createFrame(-1, -2.0f, 19, 43.0f, 0.0f, 8.0f, 0.0f));
                    // Text changes reach the watcher, which holds the shared query holder and this
                    // list view.
                    searchField.addTextChangedListener(new SearchTextWatcher(7, query, listView));
                    // The header appears only for long lists. With 9 or more options it is added
                    // with a gap below, and with 8 or fewer the list shows alone.
                    if (arrayList.size() > 8) {
                        dialog2.addTopView(frameLayout, LayoutParamsFactory.createLayout(-1, 44));
                        dialog2.addGap();
                    }
                    // Select All appears only when at least one first-category item is already
                    // selected, and its action gets the adapter and index 0.
                    if (!filters.firstSelected.isEmpty()) {
                        dialog2.add(R.drawable.msg_select, LocaleController.getString(R.string.SelectAll, null), new SelectAllAction(filterAdapter, 0), false);
                    }
                    // The list is added after any header and Select All row, and only then is the
                    // popup shown.
                    dialog2.addView(listView);
                    dialog2.show();
                    break;
                } else {
                    return;
                }
            // Mode 1 repeats the same build for the second category: secondOptions, secondSelected
            // and secondFilterButton, with comparator index 0, category index 1, dismiss code 6
            // and list-view argument 5.
            case 1:
                FilterAdapter filterAdapter2 = this.adapter;
                ResaleFilters filters2 = filterAdapter2.filters;
                // An empty second-category option set returns without opening anything.
                if (!filters2.secondOptions.isEmpty()) {
                    GiftResaleSheet sheet2 = this.fragment;
                    OptionsPopup dialog3 = new OptionsPopup(sheet2.parentLayout, sheet2.theme, sheet2.secondFilterButton, false, true, false);
                    dialog3.dimBehind = false;
                    dialog3.scrollable = true;
                    dialog3.translate(0.0f, org.telegram.messenger.AndroidUtilities.dp(-8.0f));
                    dialog3.forceTop = true;
                    // Each branch gives PopupAction its own code: 8, 6 and 7 for the first, second
                    // and third popups.
                    dialog3.onDismiss = new PopupAction(dialog3, 6);
                    // Each click makes a fresh query holder, so a new popup never inherits text
                    // from an earlier one.
                    String[] query2 = {""};
                    ArrayList arrayList2 = new ArrayList(filters2.secondOptions);
                    // Sorting a copy leaves filters.secondOptions in its stored order.
                    Collections.sort(arrayList2, new FilterComparator(filterAdapter2, 0));
                    int currentAccount2 = sheet2.currentAccount;
                    ItemsFiller filler2 = new ItemsFiller(query2, filterAdapter2, arrayList2, 1);
                    ItemClickHandler clickHandler2 = new ItemClickHandler(filterAdapter2, dialog3, 1);
                    Context context2 = this.context;
                    RecyclerView2 listView2 = new FilterListView(context2, currentAccount2, 0, false, filler2, clickHandler2, null, sheet2.theme, 5);
                    listView2.scrollHelper.enabled = false;
                    FrameLayout frameLayout2 = new FrameLayout(context2);
                    ImageView imageView2 = new ImageView(context2);
                    imageView2.setScaleType(ImageView.ScaleType.CENTER);
                    imageView2.setImageResource(R.drawable.smiles_inputsearch);
                    ThemeDescriptors.setImageColor(imageView2, Theme2.searchIconColorKey, sheet2.theme, PorterDuff.Mode.SRC_IN);
                    frameLayout2.addView(imageView2, LayoutParamsFactory.createFrame(24, 24.0f, 19, 10.0f, 0.0f, 0.0f, 0.0f));
                    SearchEditText searchField2 = new SearchEditText(context2, sheet2.theme);
                    searchField2.setTextSize(1, 16.0f);
                    searchField2.setInputType(573441);
                    searchField2.setRawInputType(573441);
                    ThemeDescriptors.setTextColor(searchField2, Theme2.textColorKey, sheet2.theme);
                    ThemeDescriptors.setHintTextColor(searchField2, 30, Theme2.hintColorKey, sheet2.theme);
                    searchField2.setCursorSize(org.telegram.messenger.AndroidUtilities.dp(19.0f));
                    searchField2.setCursorWidth(1.5f);
                    searchField2.setHint(LocaleController.getString(R.string.Gift2ResaleFiltersSearch, null));
                    ThemeDescriptors.setCursorColor(searchField2, Theme2.cursorColorKey, sheet2.theme);
                    searchField2.setBackground(null);
                    frameLayout2.addView(searchField2, LayoutParamsFactory.createFrame(-1, -2.0f, 19, 43.0f, 0.0f, 8.0f, 0.0f));
                    searchField2.addTextChangedListener(new SearchTextWatcher(8, query2, listView2));
                    // The threshold matches the first branch: with more than 8 sorted options, for
                    // example 12, the search header is added.
                    if (arrayList2.size() > 8) {
                        dialog3.addTopView(frameLayout2, LayoutParamsFactory.createLayout(-1, 44));
                        dialog3.addGap();
                    }
                    // Here Select All depends on secondSelected and passes index 1 to its action.
                    if (!filters2.secondSelected.isEmpty()) {
                        dialog3.add(R.drawable.msg_select, LocaleController.getString(R.string.SelectAll, null), new SelectAllAction(filterAdapter2, 1), false);
                    }
                    dialog3.addView(listView2);
                    dialog3.show();
                    break;
                } else {
                    return;
                }
            // Any mode other than 0 or 1, negative or large, builds the third-category popup from
            // thirdOptions and thirdSelected, anchored at thirdFilterButton.
            default:
                FilterAdapter filterAdapter3 = this.adapter;
                ResaleFilters filters3 = filterAdapter3.filters;
                // With no third-category options, no popup opens.
                if (!filters3.thirdOptions.isEmpty()) {
                    GiftResaleSheet sheet3 = this.fragment;
                    OptionsPopup dialog4 = new OptionsPopup(sheet3.parentLayout, sheet3.theme, sheet3.thirdFilterButton, false, true, false);
                    dialog4.dimBehind = false;
                    dialog4.scrollable = true;
                    dialog4.translate(0.0f, org.telegram.messenger.AndroidUtilities.dp(-8.0f));
                    dialog4.forceTop = true;
                    dialog4.onDismiss = new PopupAction(dialog4, 7);
                    String[] query3 = {""};
                    ArrayList arrayList3 = new ArrayList(filters3.thirdOptions);
                    // Comparator index 1 is paired with the third category, while the filler,
                    // click handler and Select All use index 2.
                    Collections.sort(arrayList3, new FilterComparator(filterAdapter3, 1));
                    int currentAccount3 = sheet3.currentAccount;
                    ItemsFiller filler3 = new ItemsFiller(query3, filterAdapter3, arrayList3, 2);
                    ItemClickHandler clickHandler3 = new ItemClickHandler(filterAdapter3, dialog4, 2);
                    Context context3 = this.context;
                    // List-view argument 6 is used only in this branch.
                    RecyclerView2 listView3 = new FilterListView(context3, currentAccount3, 0, false, filler3, clickHandler3, null, sheet3.theme, 6);
                    listView3.scrollHelper.enabled = false;
                    FrameLayout frameLayout3 = new FrameLayout(context3);
                    ImageView imageView3 = new ImageView(context3);
                    imageView3.setScaleType(ImageView.ScaleType.CENTER);
                    imageView3.setImageResource(R.drawable.smiles_inputsearch);
                    ThemeDescriptors.setImageColor(imageView3, Theme2.searchIconColorKey, sheet3.theme, PorterDuff.Mode.SRC_IN);
                    frameLayout3.addView(imageView3, LayoutParamsFactory.createFrame(24, 24.0f, 19, 10.0f, 0.0f, 0.0f, 0.0f));
                    SearchEditText searchField3 = new SearchEditText(context3, sheet3.theme);
                    searchField3.setTextSize(1, 16.0f);
                    searchField3.setInputType(573441);
                    searchField3.setRawInputType(573441);
                    ThemeDescriptors.setTextColor(searchField3, Theme2.textColorKey, sheet3.theme);
                    ThemeDescriptors.setHintTextColor(searchField3, 30, Theme2.hintColorKey, sheet3.theme);
                    searchField3.setCursorSize(org.telegram.messenger.AndroidUtilities.dp(19.0f));
                    searchField3.setCursorWidth(1.5f);
                    searchField3.setHint(LocaleController.getString(R.string.Gift2ResaleFiltersSearch, null));
                    ThemeDescriptors.setCursorColor(searchField3, Theme2.cursorColorKey, sheet3.theme);
                    searchField3.setBackground(null);
                    frameLayout3.addView(searchField3, LayoutParamsFactory.createFrame(-1, -2.0f, 19, 43.0f, 0.0f, 8.0f, 0.0f));
                    // The watcher code is 9 here and 7 and 8 in the other branches, and each
                    // watcher is bound to its own query holder and list.
                    searchField3.addTextChangedListener(new SearchTextWatcher(9, query3, listView3));
                    // As before, the search header is added only above 8 options.
                    if (arrayList3.size() > 8) {
                        dialog4.addTopView(frameLayout3, LayoutParamsFactory.createLayout(-1, 44));
                        dialog4.addGap();
                    }
                    // Select All appears only when some third-category item is selected.
                    if (!filters3.thirdSelected.isEmpty()) {
                        dialog4.add(R.drawable.msg_select, LocaleController.getString(R.string.SelectAll, null), new SelectAllAction(filterAdapter3, 2), false);
                    }
                    // As in the other branches, the list goes in after the optional header and
                    // Select All row.
                    dialog4.addView(listView3);
                    dialog4.show();
                    break;
                } else {
                    return;
                }
        }
    }
}
