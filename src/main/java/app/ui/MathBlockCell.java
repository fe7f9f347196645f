/*
 * Displays the formula of a math page block as a bitmap rendered from its source text. The bitmap
 * is tinted to the theme text colour and placed in a horizontal scroll view that centres it when
 * narrow and lets it scroll when wide. bind attaches a row and holder, renders the bitmap and
 * resets the scroll position. updateColors and onDraw keep the tint and the highlight paint in
 * step with the theme. computeBounds supplies one rectangle, used both for the selection highlight
 * drawn in onDraw and by addHighlightRects.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import shapes.BoundsFactory;
import layout.LayoutParamsFactory;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.AppSettings;
import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.ActionBar.ThemeDelegate;
import org.telegram.ui.Cells.TextSelectable;
import org.telegram.ui.Cells.TextSelectionHelper;

/**
 * Shows a math page block as a tinted bitmap, centered horizontally
 * and scrollable when it is wider than the cell.
 */
public final class MathBlockCell extends DisconnectReason implements ThemeDelegate, TextSelectable {
	public final Theme resourcesProvider;
	public CellHolder holder;
	public final ImageView imageView;
	public final HorizontalScrollView scrollView;
	public Bitmap bitmap;
	/**
	 * Fill for the selection highlight, coloured from the selection key in updateColors.
	 */
	public final Paint paint;
	/**
	 * Text colour currently applied as the image tint; it starts at 0.
	 */
	public int lastColor;
	/**
	 * Forces the first updateColors to apply a filter even when the theme text colour equals the
	 * initial lastColor of 0.
	 */
	public boolean colorFilterSet;

	public MathBlockCell(final Context ctx, final Theme resourcesProvider) {
		super(ctx);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		lastColor = 0;
		this.resourcesProvider = resourcesProvider;
		// Lets onDraw run for this container, so the selection highlight can be painted.
		setWillNotDraw(false);
		setCellPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(6), AndroidUtilities.dp(16), AndroidUtilities.dp(6));
		imageView = new ImageView(ctx);
		FrameLayout container = new FrameLayout(ctx);
		// CENTER gravity in a container that fillViewport stretches to at least the scroll view's
		// width keeps a narrow formula centred.
		container.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		scrollView = new HorizontalScrollView(ctx);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setClipToPadding(false);
		scrollView.setPadding(0, 0, 0, 0);
		scrollView.setFillViewport(true);
		scrollView.addView(container, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		addView(scrollView, LayoutParamsFactory.createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
		// Applies the initial tint and highlight colour before any bind.
		updateColors();
	}

	/**
	 * Null when no row is bound or the bound block is not a math block.
	 */
	private String getSource() {
		if (row != null && row.block instanceof TL_iv.pageBlockMath) {
			return ((TL_iv.pageBlockMath) row.block).source;
		}
		return null;
	}

	@Override
	public final void updateColors() {
		final Paint textPaint = paint;
		final int selectionKey = Theme2.selectionColorKey;
		final Theme provider = resourcesProvider;
		textPaint.setColor(Theme2.getColor(selectionKey, provider));
		final int textColor = Theme2.getColor(Theme2.textColorKey, provider);
		if (!colorFilterSet || textColor != lastColor) {
			colorFilterSet = true;
			lastColor = textColor;
			// SRC_IN keeps the bitmap's alpha and replaces its colour with the text colour, so the
			// formula follows the theme.
			imageView.setColorFilter(new PorterDuffColorFilter(lastColor, PorterDuff.Mode.SRC_IN));
		}
		invalidate();
	}

	@Override
	public final void addColorKeys(final HashSet colorKeys) {
		// Registers exactly the two keys that updateColors reads.
		colorKeys.add(Theme2.selectionColorKey);
		colorKeys.add(Theme2.textColorKey);
	}

	public final void bind(PageBlockHolder blockHolder, CellHolder cellHolder) {
		row = blockHolder;
		holder = cellHolder;
		applyRow(blockHolder);
		// Clearing the bitmap and the scroll offset first stops a recycled cell from showing the
		// previous formula or position when rendering is skipped or fails.
		bitmap = null;
		scrollView.scrollTo(0, 0);
		String source = getSource();
		if (!TextUtils.isEmpty(source)) {
			// The size is the font size setting plus 4, in dp; with a font size of 16 the formula
			// renders at dp(20).
			TextRenderer rendered = TextRenderer.render(source, AndroidUtilities.dp(AppSettings.fontSize + 4), false);
			if (rendered != null) {
				bitmap = rendered.bitmap;
			}
		}
		imageView.setImageBitmap(bitmap);
		invalidate();
	}

	public PageBlockHolder getRow() {
		return row;
	}

	/**
	 * Reused for every bounds computation, so drawing does not allocate.
	 */
	public final int[] bounds = new int[4];

	/**
	 * Fills out with left, top, right, bottom. When the image is wider than the scroll view, the
	 * rectangle spans the padded width. Otherwise it hugs the centred bitmap with dp(4) on each
	 * side, or uses half the cell width when there is no bitmap. Example: a cell 1000 wide with a
	 * 400-wide bitmap gives left 300, so out[0] is 300 - dp(4) and out[2] is 700 + dp(4).
	 */
	public final void computeBounds(final int[] out) {
		final int top = getPaddingTop();
		final int bottom = getHeight() - getPaddingBottom();
		if (bitmap != null && imageView.getWidth() > scrollView.getWidth()) {
			out[0] = getPaddingLeft();
			out[1] = top;
			out[2] = getWidth() - getPaddingRight();
			out[3] = bottom;
			return;
		}
		final int width = (bitmap != null ? bitmap.getWidth() : Math.max(1, getWidth() / 2));
		final int left = (getWidth() - width) / 2;
		out[0] = left - AndroidUtilities.dp(4);
		out[1] = top;
		out[2] = left + width + AndroidUtilities.dp(4);
		out[3] = bottom;
	}

	@Override
	public final void addHighlightRects(ArrayList rects) {
		computeBounds(bounds);
		rects.add(BoundsFactory.create(bounds[0], bounds[1], bounds[2], bounds[3]));
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		// Re-checks the theme text colour on each draw, so a theme change is picked up even
		// without an explicit updateColors call.
		if (lastColor != Theme2.getColor(Theme2.textColorKey, resourcesProvider)) {
			updateColors();
		}
		if (bitmap == null || holder == null) {
			return;
		}
		TextSelectionHelper helper = holder.owner.getTextSelectionHelper();
		// Highlights only when a selection exists and the position from RecyclerView.R(this) lies
		// within startIndex..endIndex inclusive; a negative position draws nothing.
		if (helper != null && helper.hasSelection() && getParent() instanceof RecyclerView) {
			int pos = RecyclerView.R(this);
			if (pos >= 0 && pos >= helper.startIndex && pos <= helper.endIndex) {
				computeBounds(bounds);
				// onDraw runs before the children are drawn, so this rounded rectangle sits behind
				// the formula image.
				canvas.drawRoundRect(bounds[0], bounds[1], bounds[2], bounds[3], AndroidUtilities.dp(4), AndroidUtilities.dp(4), paint);
			}
		}
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Always measures at exactly the offered width, whatever the mode, and passes the height
		// spec through unchanged.
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
	}

}
