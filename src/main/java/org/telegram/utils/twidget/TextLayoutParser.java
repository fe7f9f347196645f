/*
 * Turns a JSON array of positioned text runs into one or more `TextLayoutData` objects, with a
 * per-character x offset for every character. Runs that share the same leading id and sit next to
 * each other form one layout. Inside a layout, runs are merged into lines by their vertical
 * centre. Spaces and newlines are inserted where gaps, line changes or break markers occur.
 * `createData` then turns each group's lines into arrays relative to the floored top-left corner.
 * `parse` returns null when nothing usable is found.
 */
package org.telegram.utils.twidget;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public final class TextLayoutParser {
	/**
	 * Shared paint that `WidgetTextLayout` hands to the `Layout` super constructor; it is not used
	 * for measuring here.
	 */
	public static final TextPaint measurePaint = new TextPaint();
	/**
	 * One `TextLayoutData` per id group that produced at least one line, in input order.
	 */
	public final ArrayList layouts;

	public TextLayoutParser(ArrayList layouts) {
		this.layouts = layouts;
	}

	/**
	 * Every coordinate is multiplied by `dp`. Any entry that is not itself an array makes
	 * `getJSONArray` throw `JSONException`.
	 */
	public static TextLayoutParser parse(String json, PaintStore paints, float dp) throws JSONException {
		JSONArray lines = new JSONArray(json);
		if (lines.length() == 0) {
			return null;
		}
		ArrayList result = new ArrayList();
		for (int start = 0; start < lines.length();) {
			// Consecutive entries sharing the same id form one layout
			int scope = lines.getJSONArray(start).optInt(0);
			// Only adjacent entries are grouped, so ids 1,1,2,1 give three layouts rather than
			// two.
			int end = start;
			while (end < lines.length() && lines.getJSONArray(end).optInt(0) == scope) {
				++end;
			}
			ArrayList layoutLines = new ArrayList();
			// Sentinel bounds, so the first real run sets every edge.
			float left = Float.MAX_VALUE;
			float top = Float.MAX_VALUE;
			float right = -Float.MAX_VALUE;
			float bottom = -Float.MAX_VALUE;
			// Scratch buffer for `getTextWidths`, shared by all runs and replaced only when a text
			// is longer than it.
			float[] widths = new float[64];
			LineBuilder current = null;
			for (int i = start; i < end; ++i) {
				JSONArray line = lines.getJSONArray(i);
				float x = (float) line.optDouble(1) * dp;
				float y = (float) line.optDouble(2) * dp;
				float width = (float) line.optDouble(3) * dp;
				float height = (float) line.optDouble(4) * dp;
				float letterGap = (float) line.optDouble(7) * dp;
				float wordGap = (float) line.optDouble(8) * dp;
				String text = line.optString(9);
				// Empty runs are ignored entirely: they neither break lines nor widen the bounds.
				if (text.isEmpty()) {
					continue;
				}
				// Only axis-aligned scale + translate transforms are applied
				JSONArray matrix = line.optJSONArray(10);
				float scaleX = 1f;
				float scaleY = 1f;
				// Skew terms must be under 0.0001 and both scales positive; otherwise the matrix
				// is ignored and the scale stays 1. For example, with dp 3, x 4 and matrix
				// [2,0,0,2,10,5], x becomes 12*2 + 10*3 = 54.
				if (matrix != null && matrix.length() == 6 && Math.abs(matrix.optDouble(1)) < 0.0001 && Math.abs(matrix.optDouble(2)) < 0.0001 && matrix.optDouble(0) > 0 && matrix.optDouble(3) > 0) {
					scaleX = (float) matrix.optDouble(0);
					scaleY = (float) matrix.optDouble(3);
					x = x * scaleX + (float) matrix.optDouble(4) * dp;
					y = y * scaleY + (float) matrix.optDouble(5) * dp;
					width *= scaleX;
					height *= scaleY;
					letterGap *= scaleX;
					wordGap *= scaleX;
				}
				float centerY = y + height / 2f;
				// A run with no positive width or height is a break marker: it ends the current
				// line with a newline placed at the line's right edge. The next run then starts a
				// new line.
				if (width <= 0f && height <= 0f) {
					if (current != null) {
						current.text.append('\n');
						current.offsets.add(current.right);
						current = null;
					}
					continue;
				}
				// A run opens a new line when its vertical centre lies outside the current line's
				// span. A space is appended first, unless the old line already ends in whitespace,
				// so words on different lines stay separate.
				if (current == null || centerY < current.top || centerY > current.bottom) {
					if (current != null && current.text.length() > 0 && (current.text.length() <= 0 || !Character.isWhitespace(current.text.charAt(current.text.length() - 1)))) {
						current.text.append(' ');
						current.offsets.add(current.right);
					}
					current = new LineBuilder();
					layoutLines.add(current);
				} else if (x - current.right > 1f && (current.text.length() <= 0 || !Character.isWhitespace(current.text.charAt(current.text.length() - 1))) && !Character.isWhitespace(text.charAt(0))) {
					// Visible gap on the same line becomes a space
					current.text.append(' ');
					current.offsets.add(current.right);
				}
				// The line's span grows with every run it receives, so later runs are tested
				// against the widened span.
				current.top = Math.min(current.top, y);
				current.bottom = Math.max(current.bottom, y + height);
				int paintId = line.optInt(6);
				Paint paint = (Paint) paints.paints.get(paintId);
				if (widths.length < text.length()) {
					widths = new float[text.length()];
				}
				if (paint != null) {
					paint.getTextWidths(text, widths);
				}
				float xOffset = x;
				for (int j = 0; j < text.length(); ++j) {
					current.text.append(text.charAt(j));
					current.offsets.add(xOffset);
					// Without a paint, the run's width is shared evenly: width 30 and "abc" give
					// offsets x, x+10 and x+20.
					if (paint == null) {
						xOffset = x + width * (j + 1) / text.length();
					} else {
						// The letter gap is skipped after a low surrogate, so a surrogate pair
						// gets one gap, not two. Spaces and no-break spaces also get the word gap.
						xOffset += widths[j] * scaleX + (Character.isLowSurrogate(text.charAt(j)) ? 0f : letterGap);
						if (text.charAt(j) == ' ' || text.charAt(j) == '\u00A0') {
							xOffset += wordGap;
						}
					}
				}
				// Taking the larger of the measured end and the declared box keeps a short
				// measurement from shrinking the run.
				current.right = Math.max(xOffset, x + width);
				left = Math.min(left, x);
				top = Math.min(top, y);
				right = Math.max(right, current.right);
				bottom = Math.max(bottom, y + height);
			}
			// A group made only of break markers has no lines and adds nothing.
			TextLayoutData data = layoutLines.isEmpty() ? null : createData(layoutLines, left, top, right, bottom);
			if (data != null) {
				result.add(data);
			}
			start = end;
		}
		return result.isEmpty() ? null : new TextLayoutParser(result);
	}

	/**
	 * `starts` and `tops` carry one extra entry each, for the text end and the layout bottom. Each
	 * offsets row carries an extra right-edge entry. With left 10.6 and right 50.2, `left0` is 10
	 * and the width is 51 - 10 = 41.
	 */
	private static TextLayoutData createData(ArrayList lines, float left, float top, float right, float bottom) {
		StringBuilder text = new StringBuilder();
		int[] starts = new int[lines.size() + 1];
		int[] tops = new int[lines.size() + 1];
		float[][] offsets = new float[lines.size()][];
		int left0 = (int) Math.floor(left);
		int top0 = (int) Math.floor(top);
		for (int i = 0; i < lines.size(); ++i) {
			LineBuilder line = (LineBuilder) lines.get(i);
			starts[i] = text.length();
			StringBuilder lineText = line.text;
			ArrayList lineOffsets = line.offsets;
			text.append(lineText);
			tops[i] = Math.round(line.top) - top0;
			float[] lineArray = new float[lineOffsets.size() + 1];
			for (int j = 0; j < lineOffsets.size(); ++j) {
				lineArray[j] = ((Float) lineOffsets.get(j)) - left0;
			}
			// This trailing entry is where `WidgetTextLayout` reads the end of the last character
			// and the line's right edge.
			lineArray[lineOffsets.size()] = line.right - left0;
			offsets[i] = lineArray;
		}
		starts[lines.size()] = text.length();
		// The bottom of the whole layout serves as the lower edge of the last line.
		tops[lines.size()] = Math.round(bottom) - top0;
		// Line tops must not decrease
		for (int i = 1; i < lines.size(); ++i) {
			// Lines keep insertion order, so a line measured above its predecessor is clamped to
			// the predecessor's top.
			tops[i] = Math.max(tops[i - 1], tops[i]);
		}
		return new TextLayoutData(text.toString(), left0, top0, (int) Math.ceil(right) - left0, starts, tops, offsets);
	}
}
