/*
 * Runs a stored Kotlin Function0 on every click. The kind value is kept and switched on, but all
 * eleven branches, the default included, make the same call, so kind never changes behaviour.
 */
package app.ui.click;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Runs the given action on click, whatever the kind. */
public final class InvokeClickListener implements View.OnClickListener
{
    /**
     * Only read by the switch in onClick; no value changes the outcome.
     */
    public final int kind;
    /**
     * Invoked once per click, with its return value discarded. No branch checks it for null.
     */
    public final Function0<?> action;

    public InvokeClickListener(Function0<?> action, int kind)
    {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(android.view.View v)
    {
        switch (kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 6:
                this.action.invoke();
                return;
            case 7:
                this.action.invoke();
                return;
            case 8:
                this.action.invoke();
                return;
            case 9:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
