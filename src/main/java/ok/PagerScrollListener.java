/*
 * Turns pager and item-selection events into calls on PremiumManager. A page change calls
 * updateState, and a selection calls selectItem with the host's current selectedState. Progress
 * changes have no effect.
 */
package ok;

import app.pager.PageChangeListener;
import app.pager.PageState;
import app.select.ItemSelectListener;

public final class PagerScrollListener
	implements PageChangeListener,
				ItemSelectListener
{
	public final PremiumManager host;

	public PagerScrollListener(PremiumManager host)
	{
		this.host = host;
	}

	@Override
	public void onProgressChanged(float progress, int gestureState) { }

	@Override
	public final void onPageChanged(int position, float positionOffset, float positionOffsetPixels, PageState state)
	{
		host.updateState();
	}

	@Override
	public final void onItemSelected(long pageId)
	{
		host.selectItem(pageId, host.selectedState);
	}
}
