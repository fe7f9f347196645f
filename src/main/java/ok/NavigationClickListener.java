/*
 * Forwards a click to one of three static MediaFragment handlers chosen by mode: 0 primary, 1
 * secondary, any other value close. The stored fragment and context are passed through unchanged.
 */
package ok;

import android.content.Context;
import android.view.View;

public final class NavigationClickListener
	implements View.OnClickListener
{
	public final MediaFragment target;
	public final Context context;
	public final int mode;

	public NavigationClickListener(MediaFragment target, Context context, int mode)
	{
		this.mode = mode;
		this.target = target;
		this.context = context;
	}

	@Override
	public final void onClick(View v)
	{
		switch (mode)
		{
			case 0:
				MediaFragment.onPrimaryClick(target, context);
				break;
			case 1:
				MediaFragment.onSecondaryClick(target, context);
				break;
			default:
				MediaFragment.onCloseClick(target, context);
		}
	}
}
