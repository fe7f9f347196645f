// Stand-in for a base messenger click listener (short name b1_2); kind 1 toggles a check box row.
package org.telegram.ui.Components;

import android.view.View;

import org.telegram.ui.Cells.CheckBoxCell;

public final class b1_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CheckBoxCell cell = (CheckBoxCell) target;
        cell.setChecked(!cell.isChecked());
    }
}
