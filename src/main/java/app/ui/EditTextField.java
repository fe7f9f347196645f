package app.ui;

import android.content.Context;
import android.widget.EditText;

/**
 * Text field whose edits are reported to a TextFieldListener through EditTextWatcher.
 */
public class EditTextField extends EditText {
    public TextFieldListener textListener;
    /** Set while the watcher edits the text itself. */
    public boolean ignoreTextChange;
    public boolean emojiEnabled;
    public int emojiStyle;
    public boolean allowNewlines;
    public boolean multiline;
    public boolean keepLineBreaks;
    public long lastDeleteTime;
    public boolean textChanged;
    /** Set while the field is locked against typing (short name j2). */
    public boolean j2;

    /** Locks or unlocks the field against typing; text set by the code still goes in. */
    public void setLocked(boolean locked) {
        j2 = locked;
        setFocusableInTouchMode(!locked);
    }

    public EditTextField(Context context) {
        super(context);
        addTextChangedListener(new EditTextWatcher(this));
    }

    /** Called after every text change. */
    public void onTextUpdated() {
        requestLayout();
    }

    /** The screen colours the field takes (null: the current theme). */
    public org.telegram.ui.ActionBar.o6_2 resourcesProvider;
    /** Run after the user changed the text, and when the field needs redrawing. */
    public Runnable listener;
    public Runnable delegate;

    public EditTextField(Context context, org.telegram.ui.ActionBar.o6_2 resourcesProvider) {
        this(context);
        this.resourcesProvider = resourcesProvider;
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (!ignoreTextChange && listener != null) {
                    listener.run();
                }
            }
        });
    }

    public void setAllowNewlines(boolean allow) {
        allowNewlines = allow;
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void setDelegate(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (delegate != null) {
            delegate.run();
        }
    }

    /** The theme key of the text colour, and whether the hint takes the accent colour. */
    public int textColorKey = org.telegram.ui.ActionBar.Theme.key_text;
    public boolean accentHint;

    public void setTextColorKey(int key) {
        textColorKey = key;
        updateColors();
    }

    public void setAccentHint(boolean accent) {
        accentHint = accent;
        updateColors();
    }

    /** Colours the text and hint from the theme. */
    public void updateColors() {
        setTextColor(org.telegram.ui.ActionBar.Theme.w0(textColorKey, resourcesProvider));
        setHintTextColor(org.telegram.ui.ActionBar.Theme.w0(accentHint ? org.telegram.ui.ActionBar.Theme.key_listAccent : org.telegram.ui.ActionBar.Theme.key_windowBackgroundWhiteHintText, resourcesProvider));
    }

    /** Who takes the text when the user finishes the field (null: nobody). */
    public EditorController controller;
    /** Set while the field may not be finished by the keyboard action. */
    public boolean locked;
    /** Set while the field edits its text in place rather than for the controller. */
    public boolean inlineMode;

    /** Ends editing in place: the field gives up focus and the keyboard goes away. */
    public void commitInline() {
        clearFocus();
        org.telegram.messenger.AndroidUtilities.hideKeyboard(this);
    }

    /** Replaces the text without reporting it as the user's change. */
    public void setTextSilently(CharSequence text) {
        boolean ignoring = ignoreTextChange;
        ignoreTextChange = true;
        try {
            setText(text);
        } finally {
            ignoreTextChange = ignoring;
        }
    }

    /** Puts the cursor after text set from the block. */
    public void onTextSet() {
        setSelection(length());
    }

    /** The field's state (text and selection) as saved. */
    public android.os.Parcelable getContentState() {
        return onSaveInstanceState();
    }

    /** Puts the keyboard focus on the field. */
    public void requestEditFocus() {
        requestFocus();
    }

    /** requestEditFocus under the name the table focus task uses. */
    public void activate() {
        requestEditFocus();
    }
}
