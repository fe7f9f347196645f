/*
 * `TextLayoutData` arrays are mapped onto Android `Layout` queries. `starts` and `tops` have one
 * entry more than there are lines, so index `lineCount` gives the text end and the bottom edge.
 * Horizontal positions come from per-line offset rows whose last entry is the line's right edge.
 * All text is treated as left-to-right, with no tabs, ellipsis or padding. Line indexes are
 * clamped instead of throwing.
 */
package org.telegram.utils.twidget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;

/**
 * Read-only layout over pre-measured text positions, used for hit testing and selection.
 */
public final class WidgetTextLayout extends Layout {
	public final TextLayoutData data;

	public WidgetTextLayout(TextLayoutData data) {
		// The width is at least 1 even when the data width is 0 or less.
		super(data.text, TextLayoutParser.measurePaint, Math.max(1, data.width), Alignment.ALIGN_NORMAL, 1f, 0f);
		this.data = data;
	}

	/**
	 * Neither draw override paints anything; the object only answers geometry queries.
	 */
	@Override
	public void draw(Canvas canvas) {}

	@Override
	public void draw(Canvas canvas, Path highlight, Paint highlightPaint, int cursorOffsetVertical) {}

	@Override
	public int getLineCount() {
		return data.lines.length;
	}

	@Override
	public int getLineTop(int line) {
		// Clamping to `lines.length`, not `length - 1`, lets `getLineTop(lineCount)` return the
		// layout bottom.
		return data.tops[Math.max(0, Math.min(line, data.lines.length))];
	}

	@Override
	public int getLineDescent(int line) {
		// Descent is 0, so line boundaries come only from `tops`.
		return 0;
	}

	@Override
	public int getLineStart(int line) {
		return data.starts[Math.max(0, Math.min(line, data.lines.length))];
	}

	@Override
	public boolean getLineContainsTab(int line) {
		return false;
	}

	@Override
	public int getParagraphDirection(int line) {
		return DIR_LEFT_TO_RIGHT;
	}

	@Override
	public Directions getLineDirections(int line) {
		return null;
	}

	@Override
	public int getTopPadding() {
		return 0;
	}

	@Override
	public int getBottomPadding() {
		return 0;
	}

	@Override
	public int getEllipsisCount(int line) {
		return 0;
	}

	@Override
	public int getEllipsisStart(int line) {
		return 0;
	}

	@Override
	public float getLineMax(int line) {
		// This returns the right-edge coordinate relative to `left0`, not a measured width.
		return getLineRight(line);
	}

	@Override
	public float getLineLeft(int line) {
		// A line's left edge is the x of its first character.
		return data.lines[Math.max(0, Math.min(line, data.lines.length - 1))][0];
	}

	@Override
	public float getLineRight(int line) {
		float[] offsets = data.lines[Math.max(0, Math.min(line, data.lines.length - 1))];
		return offsets[offsets.length - 1];
	}

	@Override
	public int getLineForOffset(int offset) {
		for (int i = 0; i < data.lines.length; ++i) {
			if (offset < data.starts[i + 1]) {
				return i;
			}
		}
		return data.lines.length - 1;
	}

	@Override
	public float getPrimaryHorizontal(int offset) {
		int line = getLineForOffset(offset);
		float[] offsets = data.lines[line];
		// An offset equal to the line end reads the trailing right-edge entry; larger offsets
		// clamp to it.
		return offsets[Math.max(0, Math.min(offset - data.starts[line], offsets.length - 1))];
	}

	@Override
	public float getSecondaryHorizontal(int offset) {
		return getPrimaryHorizontal(offset);
	}

	@Override
	public boolean isRtlCharAt(int offset) {
		return false;
	}

	@Override
	public int getOffsetForHorizontal(int line, float x) {
		line = Math.max(0, Math.min(line, data.lines.length - 1));
		float[] offsets = data.lines[line];
		int length = data.starts[line + 1] - data.starts[line];
		int result = 0;
		for (int i = 0; i <= length && i < offsets.length; ++i) {
			if (i < length && x >= (offsets[i] + offsets[i + 1]) / 2f) {
				result = i + 1;
			}
		}
		// Keep the caret before a trailing separator on wrapped lines
		if (result == length && length > 0 && line < data.lines.length - 1 && Character.isWhitespace(data.text.charAt(data.starts[line] + length - 1))) {
			result -= 1;
		}
		return data.starts[line] + result;
	}

	@Override
	public void getSelectionPath(int start, int end, Path dest) {
		dest.reset();
		if (start == end) {
			return;
		}
		if (end < start) {
			int temp = start;
			start = end;
			end = temp;
		}
		int first = getLineForOffset(start);
		int last = getLineForOffset(end);
		for (int i = first; i <= last; ++i) {
			float left = i == first ? getPrimaryHorizontal(start) : getLineLeft(i);
			float right = i == last ? getPrimaryHorizontal(end) : getLineRight(i);
			if (right > left) {
				dest.addRect(left, getLineTop(i), right, getLineTop(i + 1), Path.Direction.CW);
			}
		}
	}
}
