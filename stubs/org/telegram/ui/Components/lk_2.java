// Stand-in for a base messenger text watcher (short name lk_2): the dialog's button is enabled only while the field has text.
package org.telegram.ui.Components;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class lk_2 implements TextWatcher {
    public final EditText field;
    public final TextView button;

    public lk_2(EditText field, TextView button) {
        this.field = field;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean enabled = !TextUtils.isEmpty(s);
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }
}
