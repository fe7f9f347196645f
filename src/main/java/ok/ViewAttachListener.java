/*
 * Forwards a view's window attach and detach events to an AttachAwareController as onAttached and
 * onDetached. Mode is stored and switched on, but every mode makes the same call.
 */
package ok;

import android.view.View;

import org.telegram.ui.Components.AttachAwareController;

public final class ViewAttachListener
	implements View.OnAttachStateChangeListener
{
	public final int mode;
	public final AttachAwareController listener;

	public ViewAttachListener(AttachAwareController listener, int mode)
	{
		this.mode = mode;
		this.listener = listener;
	}

	@Override
    public final void onViewAttachedToWindow(View v)
	{
		switch (mode)
		{
			case 0:
				listener.onAttached();
				break;
			default:
				listener.onAttached();
		}
	}

	@Override
    public final void onViewDetachedFromWindow(View v)
	{
		switch (mode)
		{
			case 0:
				listener.onDetached();
				break;
			default:
				listener.onDetached();
		}
	}
}
