/*
 * Supplies the constant fraction 0.3 for every view, ignoring the view passed in.
 */
package ok;

import android.view.View;

import app.dispatch.FractionCallback;

public final class DimmingFractionCallback
	extends FractionCallback
{
	@Override
	public final float getFraction(View view)
	{
		return 0.3f;
	}
}
