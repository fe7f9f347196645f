package app.ui;

import java.util.Comparator;

import app.tasks.CubeView;

/** Orders a cube's faces back to front by their depth (kind 7). */
public final class SortComparator implements Comparator<Integer> {
    public final Object target;
    public final int kind;

    public SortComparator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int compare(Integer a, Integer b) {
        float[] depths = ((CubeView) target).faceDepths;
        return Float.compare(depths[a], depths[b]);
    }
}
