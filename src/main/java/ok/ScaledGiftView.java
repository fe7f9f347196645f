/*
 * A blank view whose measured width is a fixed fraction of the width its parent offers, once a
 * gift is present.
 */
package ok;

import android.content.Context;
import android.view.View;

import org.telegram.tgnet.tl.TL_stars;

public final class ScaledGiftView
	extends View
{
	public final TL_stars.StarGift gift;
	public final float widthFraction;

	public ScaledGiftView(Context context, TL_stars.StarGift gift, float widthFraction)
	{
		this.gift = gift;
		this.widthFraction = widthFraction;

		super(context);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Without a gift, the parent's spec is used unchanged.
		if (gift == null)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		// Forces an exact width, for example 400px offered at 0.5 gives 200px; the product is
		// truncated, and the height spec passes through.
		super.onMeasure(View.MeasureSpec.makeMeasureSpec((int) (View.MeasureSpec.getSize(widthMeasureSpec) * widthFraction), View.MeasureSpec.EXACTLY), heightMeasureSpec);
	}
}
