// Stand-in for the base messenger's fragment host: a stack of BaseFragments, the last one shown.
package org.telegram.ui.ActionBar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ActionBarLayout extends FrameLayout {
    /** The shadow drawn at the edge of a screen sliding over another (none in the stand-in). */
    public static android.graphics.drawable.Drawable layerShadowDrawable;

    public final List<BaseFragment> fragmentStack = new ArrayList<>();

    public ActionBarLayout(android.content.Context context) {
        super(context);
    }

    public List<BaseFragment> getFragmentStack() {
        return fragmentStack;
    }

    public BaseFragment getLastFragment() {
        return fragmentStack.isEmpty() ? null : fragmentStack.get(fragmentStack.size() - 1);
    }

    public boolean presentFragment(BaseFragment fragment) {
        BaseFragment previous = getLastFragment();
        if (!addFragmentToStack(-1, fragment)) {
            return false;
        }
        if (previous != null) {
            previous.onPause();
        }
        showLast();
        return true;
    }

    /** Adds at index, or at the top when index is negative; false when the fragment refuses to start. */
    public boolean addFragmentToStack(int index, BaseFragment fragment) {
        fragment.parentLayout = this;
        if (!fragment.onFragmentCreate()) {
            fragment.parentLayout = null;
            return false;
        }
        fragmentStack.add(index < 0 || index > fragmentStack.size() ? fragmentStack.size() : index, fragment);
        return true;
    }

    public void removeFragmentFromStack(BaseFragment fragment, boolean immediate) {
        boolean wasLast = fragment == getLastFragment();
        if (wasLast) {
            fragment.onPause();
        }
        fragmentStack.remove(fragment);
        fragment.onFragmentDestroy();
        fragment.parentLayout = null;
        if (wasLast) {
            showLast();
        }
    }

    public void rebuildAllFragmentViews(boolean last, boolean showLastAfter) {
        for (BaseFragment fragment : fragmentStack) {
            fragment.fragmentView = null;
            fragment.actionBar = null;
        }
        showLast();
    }

    /** Back: closes the top screen when it agrees; false when only the root is left. */
    public boolean onBackPressed() {
        BaseFragment last = getLastFragment();
        if (last == null || !last.onBackPressed(true)) {
            return last != null;
        }
        if (fragmentStack.size() <= 1) {
            return false;
        }
        removeFragmentFromStack(last, true);
        return true;
    }

    private void showLast() {
        removeAllViews();
        BaseFragment fragment = getLastFragment();
        if (fragment == null) {
            return;
        }
        LinearLayout screen = new LinearLayout(getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        if (fragment.actionBar == null) {
            fragment.actionBar = fragment.createActionBar(getContext());
        }
        if (fragment.fragmentView == null) {
            fragment.fragmentView = fragment.createView(getContext());
        }
        // A screen that placed its bar itself (setAddToContainer(false)) keeps it where it is.
        if (fragment.actionBar != null && fragment.actionBar.shouldAddToContainer()) {
            detach(fragment.actionBar);
            screen.addView(fragment.actionBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (fragment.fragmentView != null) {
            detach(fragment.fragmentView);
            screen.addView(fragment.fragmentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fragment.onResume();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Closes what is shown on top: the last screen. */
    public void dismiss() {
        BaseFragment last = getLastFragment();
        if (last != null) {
            last.finishFragment();
        }
    }
}
