/*
 * Deferred action on a GiftsListLayout's list. Mode 0 scrolls it vertically by amount pixels and
 * needs listView non-null. Any other mode uses amount as the new span count and skips a missing
 * list.
 */
package ok;

import org.telegram.ui.Components.RecyclerView2;

public final class ScrollOrSpanRunnable
	implements Runnable
{
	public final GiftsListLayout host;
	public final int amount;
	public final int mode;

	public ScrollOrSpanRunnable(GiftsListLayout host, int amount, int mode)
	{
		this.mode = mode;
		this.host = host;
		this.amount = amount;
	}

	@Override
	public final void run()
	{
		switch (mode)
		{
			case 0:
				host.listView.scrollBy(0, amount);
				break;
			default:
				RecyclerView2 recycler = host.listView;
				if (recycler != null)
				{
					recycler.setSpanCount(amount);
				}
		}
	}
}
