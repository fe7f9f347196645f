package app.compose;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A list of items shown in one of several layout modes. A mode change is animated: pendingMode is
 * committed when the animation ends, and the list keeps the item at anchorPosition in place.
 */
public class ComposeView extends FrameLayout {
    public final ListView listView;
    public final LayoutManager layoutManager;
    public final Selection selection;
    public final State state = new State();
    public final LayoutHelper layoutHelper;
    public final View overlayView;
    public boolean animating;
    public int pendingMode;
    public int currentMode;
    /** The item to keep in place (-1: none) and its top offset. */
    public int anchorPosition = -1;
    public int anchorOffset;
    /** The shared media selection, the story opening target and the stories the viewer pages. */
    public org.telegram.ui.Components.SelectionHelper selectionHelper;
    public app.stories.StoryTarget storyTarget;
    public Object storiesList;

    public ComposeView(Context context) {
        super(context);
        listView = new ListView(context);
        layoutManager = new LayoutManager(listView);
        layoutHelper = new LayoutHelper(listView);
        selection = new Selection(listView);
        overlayView = new View(context);
        overlayView.setVisibility(View.GONE);
        addView(listView);
        addView(overlayView);
    }

    /** The list's items, one view each. */
    public static class ListView extends LinearLayout {
        public ListView(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        /** Builds the list again for the current mode. */
        public void rebuild() {
            requestLayout();
        }
    }

    /** Places the list's items for a mode and scrolls it. */
    public static class LayoutManager {
        public final ListView listView;
        public int mode;

        public LayoutManager(ListView listView) {
            this.listView = listView;
        }

        public void applyMode(int mode) {
            this.mode = mode;
            listView.requestLayout();
        }

        /** Scrolls so that the item's top is offset px below the list's top. */
        public void scrollToPositionWithOffset(int position, int offset) {
            View child = listView.getChildAt(position);
            if (child != null) {
                listView.scrollTo(0, Math.max(0, child.getTop() - offset));
            }
        }
    }

    /** Finds the view of an item (null when it is not laid out). */
    public static class LayoutHelper {
        public final ListView listView;

        public LayoutHelper(ListView listView) {
            this.listView = listView;
        }

        public View viewAt(int position) {
            return position >= 0 && position < listView.getChildCount() ? listView.getChildAt(position) : null;
        }
    }

    /** The selected items, by position. */
    public static class Selection {
        public final ListView listView;
        public final java.util.HashSet<Integer> selected = new java.util.HashSet<>();

        public Selection(ListView listView) {
            this.listView = listView;
        }

        public int count() {
            return selected.size();
        }

        /** Drops selected items the list no longer has. */
        public void refresh() {
            selected.removeIf(position -> position >= listView.getChildCount());
        }
    }

    /** The saved state: the layout mode. */
    public static class State {
        public int mode;
    }
}
