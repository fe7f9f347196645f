/*
 * Puts one header row in front of a ContentAdapter's items. Position 0 gets the fixed view type
 * -983904 and an ln0 view built here. Every other position goes to the delegate shifted down by
 * one.
 */
package app.adapters;

import app.dispatch.x1_2;

import android.view.ViewGroup;

import org.telegram.ui.Components.ak0;
import org.telegram.ui.Components.lj0;
import org.telegram.ui.ln0;

public final class HeaderAdapter extends ak0 {

    public ContentAdapter delegate;
    public ln0 headerView;
    public Integer headerViewType;
    public boolean hasHeader;
    public int headerCount;
    @Override
    public final boolean D(x1_2 viewh) {
        // A holder whose b() is 0 returns false without asking the delegate.
        if (viewh.b() == 0) return false;
        return delegate.D(viewh);
    }

    @Override
    public final int b() {
        // Refreshes the delegate's cached itemCount, then adds one for the header: 5 delegate
        // items give 6.
        return (delegate.itemCount = delegate.computeItemCount()) + 1;
    }

    // position 0 is the header row; the rest is shifted to the delegate
    @Override
    public final int d(int position) {
        if (position == 0) {
            return -983904;
        }
        return delegate.d(position - 1);
    }

    @Override
    public final void t(x1_2 viewHolder, int i) {
        // The header position has nothing to bind, and the delegate sees position i - 1.
        if (i > 0) {
            delegate.t(viewHolder, i - 1);
        }
    }

    @Override
    public final x1_2 x(ViewGroup viewGroup, int d) {
        if (d == -983904) {
            // The new header view is also kept in headerView for later use.
            lj0 holder = new lj0(headerView = new ln0(14, viewGroup.getContext(), this));
            return holder;
        }
        return delegate.x(viewGroup, d);
    }
}
