/*
 * A blank view that always measures to exactly widthFraction of the offered width, truncated, with
 * height measured normally. For example, 300px at 0.25 gives 75px.
 */
package ok;

import android.content.Context;
import android.view.View;

public final class WidthScaledView
	extends View
{
	public final float widthFraction;

	public WidthScaledView(Context context, float widthFraction)
	{
		this.widthFraction = widthFraction;
		super(context);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * widthFraction), View.MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
