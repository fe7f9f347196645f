/*
 * Abstract ConstraintLayout base implementing ViewContract; its protected constructor passes null
 * context and attributes up.
 */
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import contract.ViewContract;

public abstract class BaseLayoutView extends ConstraintLayout implements ViewContract {
    public static final int INITIAL_STATE = 0;

    protected BaseLayoutView() {
        super(null, null);
    }

}
