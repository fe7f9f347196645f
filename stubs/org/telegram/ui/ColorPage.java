// Stand-in for the base messenger's peer colour page: its colour model, colour list and preview orb.
package org.telegram.ui;

import android.content.Context;

import colors.ColorListView;
import colors.ColorModel;

import org.telegram.ui.ActionBar.BaseFragment;

import palette.OrbView;

public class ColorPage extends BaseFragment {
    public final ColorModel colorModel;
    public final ColorListView colorList;
    public final OrbView orb;

    public ColorPage(Context context, ColorModel colorModel, ColorListView colorList) {
        this.colorModel = colorModel;
        this.colorList = colorList;
        this.orb = new OrbView(context);
    }

    public void updateState(boolean animated) {
        orb.invalidate();
    }
}
