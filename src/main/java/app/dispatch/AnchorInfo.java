package app.dispatch;

import android.view.View;

import layout.OwnerLayout;
import ui.ChatInputView;

import java.util.Arrays;

/**
 * The type of delegate follows kind. Each method casts delegate to the type it needs, so call it
 * only on an instance whose delegate has that type.
 */
public final class AnchorInfo {
    // 0: layout anchor, 1: wraps an OwnerLayout, 2: growable byte buffer
    public final int kind;
    public boolean mLayoutFromEnd;
    public int mPosition;
    public Object delegate;
    public int mCoordinate;
    public boolean mValid;

    /**
     * Copies data[from, to) to offset mCoordinate, but only while mLayoutFromEnd is set. Growth
     * doubles the needed size: with 131 bytes, mCoordinate 130 and count 10, the buffer becomes
     * 280.
     */
    public void appendBytes(int from, int to, byte[] data) {
        if (!mLayoutFromEnd) return;
        int count = to - from;
        byte[] existing = (byte[]) delegate;
        if (existing.length < mCoordinate + count) {
            delegate = Arrays.copyOf(existing, (mCoordinate + count) * 2);
        }
        System.arraycopy(data, from, (byte[]) delegate, mCoordinate, count);
        mCoordinate += count;
    }

    public void assignCoordinateFromEdge() {
        mCoordinate = mLayoutFromEnd ? ((OrientationHelper) delegate).getEndAfterPadding() : ((OrientationHelper) delegate).getStartAfterPadding();
    }

    /**
     * mLastTotalSpace of Integer.MIN_VALUE means no earlier measurement, so no correction is made.
     * Otherwise the end coordinate adds the change in total space: total 1000, last 1200 gives end
     * - 200.
     */
    public void assignFromView(int position, View view) {
        if (mLayoutFromEnd) {
            int offset = ((OrientationHelper) delegate).getDecoratedEnd(view);
            OrientationHelper helper = (OrientationHelper) delegate;
            mCoordinate = (Integer.MIN_VALUE == helper.mLastTotalSpace ? 0 : helper.getTotalSpace() - helper.mLastTotalSpace) + offset;
        } else {
            mCoordinate = ((OrientationHelper) delegate).getDecoratedStart(view);
        }
        mPosition = position;
    }

    // Like assignFromView, but keeps the view's previously visible part on screen when the total space shrank.
    public void assignFromViewClamped(int position, View view) {
        OrientationHelper helper = (OrientationHelper) delegate;
        int spaceBefore = Integer.MIN_VALUE == helper.mLastTotalSpace ? 0 : helper.getTotalSpace() - helper.mLastTotalSpace;
        // Space that did not shrink needs no clamping.
        if (spaceBefore >= 0) {
            assignFromView(position, view);
            return;
        }
        mPosition = position;
        if (mLayoutFromEnd) {
            int remaining = ((OrientationHelper) delegate).getEndAfterPadding() - spaceBefore - ((OrientationHelper) delegate).getDecoratedEnd(view);
            mCoordinate = ((OrientationHelper) delegate).getEndAfterPadding() - remaining;
            // A negative gapAfter moves the coordinate toward the end, by at most remaining.
            if (remaining > 0) {
                int size = ((OrientationHelper) delegate).getDecoratedMeasurement(view);
                int gap = mCoordinate - size;
                int low = ((OrientationHelper) delegate).getStartAfterPadding();
                int gapAfter = gap - (Math.min(((OrientationHelper) delegate).getDecoratedStart(view) - low, 0) + low);
                if (gapAfter < 0) {
                    int coordinate = mCoordinate;
                    mCoordinate = Math.min(remaining, -gapAfter) + coordinate;
                }
            }
            return;
        }
        int start = ((OrientationHelper) delegate).getDecoratedStart(view);
        int remaining = start - ((OrientationHelper) delegate).getStartAfterPadding();
        mCoordinate = start;
        if (remaining > 0) {
            int end = ((OrientationHelper) delegate).getDecoratedMeasurement(view) + start;
            int spaceAfter = ((OrientationHelper) delegate).getEndAfterPadding() - spaceBefore - ((OrientationHelper) delegate).getDecoratedEnd(view);
            int free = ((OrientationHelper) delegate).getEndAfterPadding() - Math.min(0, spaceAfter) - end;
            // A negative free pulls the coordinate back, by at most remaining.
            if (free < 0) {
                mCoordinate -= Math.min(remaining, -free);
            }
        }
    }

    /**
     * Returns false and changes nothing unless mLayoutFromEnd is set.
     */
    public boolean discardPendingAnchor(int amount) {
        if (!mLayoutFromEnd) return false;
        mCoordinate -= amount;
        mLayoutFromEnd = false;
        mValid = true;
        return true;
    }

    public void shiftPosition(int amount) {
        // Only sets the flag on a positive shift and never clears it.
        mLayoutFromEnd |= amount > 0;
        mPosition += amount;
    }

    public void reset() {
        // Kinds 1 and 2 keep mPosition and mCoordinate, so a byte buffer keeps its write offset.
        if (kind != 0) {
            mLayoutFromEnd = false;
            mValid = false;
            return;
        }
        // -1 and Integer.MIN_VALUE mark an unset anchor.
        mPosition = -1;
        mCoordinate = Integer.MIN_VALUE;
        mLayoutFromEnd = false;
        mValid = false;
    }

    public void validateAgainstPosition(int position) {
        // Expects mLayoutFromEnd to be clear on entry.
        ChatInputView.checkState(!mLayoutFromEnd);
        mLayoutFromEnd = position == mPosition;
        if (mLayoutFromEnd) {
            mCoordinate = 3;
            mValid = false;
        }
    }

    @Override
    public String toString() {
        if (kind != 0) return super.toString();
        return "AnchorInfo{mPosition=" + mPosition + ", mCoordinate=" + mCoordinate + ", mLayoutFromEnd=" + mLayoutFromEnd + ", mValid=" + mValid + '}';
    }

    public AnchorInfo(int position) {
        this.kind = 2;
        this.mPosition = position;
        // mCoordinate starts at 0 and mLayoutFromEnd is false, so appendBytes does nothing until
        // the flag is set.
        this.delegate = new byte[131];
        ((byte[]) delegate)[2] = 1;
    }

    public AnchorInfo(OwnerLayout owner) {
        this.kind = 1;
        this.delegate = owner;
    }

    public AnchorInfo() {
        this.kind = 0;
    }
}
