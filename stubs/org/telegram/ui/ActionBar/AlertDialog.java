// Stand-in for the base messenger's AlertDialog: a plain Android dialog. AlertDialogParams is the same class under another name.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {
    /** The title. */
    public CharSequence U;
    /** The message. */
    public CharSequence W;
    /** The title and message as the builder's params set them; show() uses them when U and W are unset. */
    public CharSequence title;
    public CharSequence message;
    CharSequence positiveText;
    u1_2 positiveListener;
    CharSequence negativeText;
    u1_2 negativeListener;
    CharSequence[] items;
    android.content.DialogInterface.OnClickListener itemsListener;

    public AlertDialog(Context context) {
        super(context);
    }

    /** Lays out the title, message and buttons set through the builder, then shows the dialog. */
    @Override
    public void show() {
        if (U == null && title != null) {
            U = title;
        }
        if (W == null && message != null) {
            W = message;
        }
        if (U != null || W != null || items != null || positiveText != null || negativeText != null) {
            android.widget.LinearLayout layout = new android.widget.LinearLayout(getContext());
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            int pad = org.telegram.messenger.AndroidUtilities.dp(24);
            layout.setPadding(pad, pad, pad, pad / 2);
            if (U != null) {
                android.widget.TextView title = new android.widget.TextView(getContext());
                title.setText(U);
                title.setTextSize(20);
                title.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
                layout.addView(title);
            }
            if (W != null) {
                android.widget.TextView message = new android.widget.TextView(getContext());
                message.setText(W);
                message.setTextSize(16);
                message.setPadding(0, pad / 2, 0, pad / 2);
                layout.addView(message);
            }
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    final int which = i;
                    android.widget.TextView item = new android.widget.TextView(getContext());
                    item.setText(items[i]);
                    item.setTextSize(16);
                    item.setPadding(0, pad / 2, 0, pad / 2);
                    item.setOnClickListener(v -> {
                        if (itemsListener != null) {
                            itemsListener.onClick(this, which);
                        }
                        dismiss();
                    });
                    layout.addView(item);
                }
            }
            android.widget.LinearLayout buttons = new android.widget.LinearLayout(getContext());
            buttons.setGravity(android.view.Gravity.END);
            addButton(buttons, negativeText, negativeListener, android.content.DialogInterface.BUTTON_NEGATIVE);
            addButton(buttons, positiveText, positiveListener, android.content.DialogInterface.BUTTON_POSITIVE);
            layout.addView(buttons);
            setContentView(layout);
        }
        super.show();
    }

    private void addButton(android.widget.LinearLayout row, CharSequence text, u1_2 listener, int which) {
        if (text == null) {
            return;
        }
        android.widget.TextView button = new android.widget.TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        int pad = org.telegram.messenger.AndroidUtilities.dp(12);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.g(this instanceof x1_2 ? (x1_2) this : null, which);
            }
            dismiss();
        });
        if (which == redButton) {
            button.setTextColor(0xFFE53935);
        }
        row.addView(button);
    }

    /** The button drawn red (0: none). */
    public int redButton;

    /** Builds an AlertDialog: a (the dialog), k (positive button), h (negative button), p (show). */
    public static class Builder {
        /** A positive button with its listener. */
        public Builder setButton(CharSequence text, u1_2 listener) {
            return setPositiveButton(text, listener);
        }


        public final x1_2 a;
        /** The dialog being built, under another name (the same object as a). */
        public final x1_2 alertDialog;

        /** The dialog being built, under the name callers set title and message on (the same object as a). */
        public final x1_2 params;
        /** The same dialog under a third name. */
        public final x1_2 dialog;

        public Builder(Context context) {
            a = new x1_2(0, context, null);
            alertDialog = a;
            params = a;
            dialog = a;
        }

        /** A builder for a screen whose colours come from a resources provider (a Theme, else the current theme). */
        public Builder(int progressStyle, Context context, o6_2 resourcesProvider) {
            this(progressStyle, context, resourcesProvider instanceof Theme ? (Theme) resourcesProvider : null);
        }

        public Builder(int progressStyle, Context context, Theme resourcesProvider) {
            a = new x1_2(progressStyle, context, resourcesProvider);
            alertDialog = a;
            params = a;
            dialog = a;
        }

        /** Colours the text of button which (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE) red once shown. */
        public Builder makeButtonRed(int which) {
            a.redButton = which;
            return this;
        }

        /** A list of items; a click on one reports its index and closes the dialog. */
        public Builder setItems(CharSequence[] items, android.content.DialogInterface.OnClickListener listener) {
            a.items = items;
            a.itemsListener = listener;
            return this;
        }

        /** setItems under its short name. */
        public Builder f(CharSequence[] items, android.content.DialogInterface.OnClickListener listener) {
            return setItems(items, listener);
        }

        /** The positive button. */
        public Builder k(CharSequence text, u1_2 listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** The negative button. */
        public Builder h(CharSequence text, u1_2 listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        private android.view.View customView;

        /** The dialog being built (a). */
        public AlertDialog getDialog() {
            return a;
        }

        /** A view shown between the message and the buttons. */
        public Builder setView(android.view.View view) {
            customView = view;
            return this;
        }

        /** setView under its short name. */
        public Builder o(android.view.View view) {
            return setView(view);
        }

        public Builder setPositiveButton(CharSequence text, u1_2 listener) {
            return k(text, listener);
        }

        public Builder setNegativeButton(CharSequence text, u1_2 listener) {
            return h(text, listener);
        }

        /** Shows the dialog, with the view set by setView above the buttons, and returns it. */
        public AlertDialog show() {
            a.show();
            if (customView != null) {
                android.view.ViewGroup content = a.findViewById(android.R.id.content);
                if (content != null && content.getChildAt(0) instanceof android.widget.LinearLayout) {
                    android.widget.LinearLayout layout = (android.widget.LinearLayout) content.getChildAt(0);
                    layout.addView(customView, Math.max(0, layout.getChildCount() - 1));
                } else {
                    a.setContentView(customView);
                }
            }
            return a;
        }

        public Builder setTitle(CharSequence title) {
            a.U = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.W = message;
            return this;
        }

        /** The dialog, not shown yet. */
        /** An animation shown above the title: the raw resource, its size in dp and its tint (unused here: no animations shown). */
        public Builder setTopAnimation(int resId, int size, int tintColor, Object resourcesProvider) {
            return this;
        }

        public Builder setTopAnimationTint(int colorKey, Object resourcesProvider) {
            return this;
        }

        public AlertDialog create() {
            return a;
        }

        /** Shows the dialog and returns it. */
        public AlertDialog p() {
            return show();
        }
    }

    /** The title (U). */
    public CharSequence getTitle() {
        return U;
    }

    @Override
    public void setTitle(CharSequence title) {
        U = title;
        super.setTitle(title);
    }

    /** The title under its full name (U). */
    public CharSequence getTitleText() {
        return U;
    }

    public void setTitleText(CharSequence title) {
        U = title;
    }

    /** The shown button for which (DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE), or null. */
    public android.view.View getButton(int which) {
        CharSequence text = which == android.content.DialogInterface.BUTTON_NEGATIVE ? negativeText : positiveText;
        if (text == null) {
            return null;
        }
        android.view.View root = findViewById(android.R.id.content);
        return root == null ? null : findButton(root, text);
    }

    private static android.view.View findButton(android.view.View view, CharSequence text) {
        if (view instanceof android.widget.TextView && android.text.TextUtils.equals(((android.widget.TextView) view).getText(), text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Buttons come after the title and message, so the search runs from the end.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                android.view.View found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list of items; a click on one reports its index and closes the dialog. */
    public void setItems(CharSequence[] items, android.content.DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemsListener = listener;
    }
}
