// Stand-in for the base messenger's text formatting controller of an article page's field.
package org.telegram.ui.Components;

public class u60 {
    public final Object page;
    public final android.widget.EditText editText;

    public u60(Object page, android.widget.EditText editText) {
        this.page = page;
        this.editText = editText;
    }

    public static u60 G(Object page, android.widget.EditText editText) {
        return new u60(page, editText);
    }

    /** The view an options popup opens from (G(fragment, view)), and its items. */
    public android.view.View anchor;
    public final java.util.ArrayList<CharSequence> itemTexts = new java.util.ArrayList<>();
    public final java.util.ArrayList<Runnable> itemActions = new java.util.ArrayList<>();
    public android.widget.PopupMenu shownPopup;

    /** An options popup (ItemOptions) for a screen, opened from the view. */
    public static u60 G(org.telegram.ui.ActionBar.BaseFragment fragment, android.view.View anchor) {
        u60 options = new u60(fragment, null);
        options.anchor = anchor;
        return options;
    }

    /** Adds an item (icon, text, what a click runs; red marks a destructive one). */
    public u60 c(int iconRes, CharSequence text, Runnable onClick, boolean red) {
        itemTexts.add(text);
        itemActions.add(onClick);
        return this;
    }

    /** Shows the popup at the anchor; a click on an item runs its action. */
    public void Y() {
        if (anchor == null) {
            return;
        }
        android.widget.PopupMenu popup = new android.widget.PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < itemTexts.size(); i++) {
            popup.getMenu().add(0, i, i, itemTexts.get(i));
        }
        popup.setOnMenuItemClickListener(item -> {
            Runnable action = itemActions.get(item.getItemId());
            if (action != null) {
                action.run();
            }
            return true;
        });
        shownPopup = popup;
        popup.show();
    }
}
