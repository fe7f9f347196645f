// Stand-in for the base messenger's universal list adapter: asks its filler for the rows and shows
// each as a plain Android view in its i51 list.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;

public class c51 {
    /** Fills the list's rows. */
    public interface Filler {
        void fill(ArrayList<o41> items, c51 adapter);
    }

    /** Handles clicks and long clicks on rows. */
    public interface ClickHandler {
        void onClick(o41 item, View view);

        boolean onLongClick(o41 item, View view);
    }

    public final i51 listView;
    public final Filler filler;
    public final ClickHandler clickHandler;
    public final ArrayList<o41> items = new ArrayList<>();
    /** Whether rows are drawn on their own background. */
    public boolean r = true;

    public c51(i51 listView, Filler filler, ClickHandler clickHandler) {
        this.listView = listView;
        this.filler = filler;
        this.clickHandler = clickHandler;
    }

    /** Refills the rows and shows them again. */
    public void O(boolean animated) {
        items.clear();
        filler.fill(items, this);
        listView.removeAllViews();
        for (o41 item : items) {
            listView.addView(createView(listView.getContext(), item),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The row at the position, or null past the end. */
    public o41 G(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int getItemCount() {
        return items.size();
    }

    private View createView(Context context, o41 item) {
        int pad = AndroidUtilities.dp(16);
        View view;
        switch (item.viewType) {
            case o41.TYPE_HEADER: {
                TextView header = text(context, item.text, 15, 0xFF3A8CC4);
                header.setTypeface(Typeface.DEFAULT_BOLD);
                view = header;
                break;
            }
            case o41.TYPE_CHECK: {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                texts.addView(text(context, item.text, 16, 0xFF222222));
                if (item.subtext != null) {
                    texts.addView(text(context, item.subtext, 13, 0xFF8A8A8A));
                }
                row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                Switch toggle = new Switch(context);
                toggle.setChecked(item.checked);
                toggle.setClickable(false);
                toggle.setFocusable(false);
                row.addView(toggle);
                view = row;
                break;
            }
            case o41.TYPE_CHAT_CHECK: {
                CheckBox box = new CheckBox(context);
                box.setText(item.object instanceof TLRPC.Chat ? ((TLRPC.Chat) item.object).title : item.text);
                box.setChecked(item.checked);
                box.setClickable(false);
                box.setFocusable(false);
                view = box;
                break;
            }
            case o41.TYPE_INFO:
                view = text(context, item.text == null ? "" : item.text, 13, 0xFF8A8A8A);
                break;
            default:
                view = text(context, item.text, 16, 0xFF222222);
                break;
        }
        view.setPadding(pad, pad / 2, pad, pad / 2);
        if (item.isClickable() && clickHandler != null) {
            view.setOnClickListener(v -> clickHandler.onClick(item, v));
            view.setOnLongClickListener(v -> clickHandler.onLongClick(item, v));
        }
        return view;
    }

    private static TextView text(Context context, CharSequence value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }
}
