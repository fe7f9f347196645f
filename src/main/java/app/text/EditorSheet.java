package app.text;

import android.app.Dialog;
import android.content.Context;

import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;

/** The sheet that edits an item of a panel and hands the result to its callback. */
public class EditorSheet extends Dialog {
    public final BaseFragment fragment;
    public final Object item;
    public final EditorCallback callback;

    public EditorSheet(Context context, BaseFragment fragment, boolean edit, Object item, EditorCallback callback, Theme resourcesProvider) {
        super(context);
        this.fragment = fragment;
        this.item = item;
        this.callback = callback;
    }
}
