package pages;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.j_2;

import app.text.DialogHeader;

import callbacks.ColorCallback;

import colors.ColorListView;
import colors.ColorModel;

import org.telegram.ui.ActionBar.BaseFragment;

/** The colour settings page: a header in the chosen colour over the palette; a tap on a colour chooses and keeps it. */
public class ColorSettingsPage extends BaseFragment {
    public static final int[] COLORS = {0xffcc5049, 0xffd67722, 0xff955cdb, 0xff40a920, 0xff309eba, 0xff368ad1, 0xffc7508b};

    public ColorModel colorModel;
    public DialogHeader header;
    public ColorListView colorList;

    @Override
    public View createView(Context context) {
        colorModel = new ColorModel(context.getSharedPreferences("colors", Activity.MODE_PRIVATE), "color", COLORS);
        header = new DialogHeader(context, getResourceProvider());
        header.setMinimumHeight(org.telegram.messenger.AndroidUtilities.dp(56));
        header.setBackgroundColor(colorModel.getSelectedColor());
        colorList = new ColorListView(context, COLORS, new j_2(new ColorCallback(this, colorModel, 0), 1));
        colorList.setSelectedColorIndex(colorModel.getSelectedIndex());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(header);
        layout.addView(colorList);
        fragmentView = layout;
        return layout;
    }

    /** Shows the page's current state again (the colour rows and the header). */
    public void updateState(boolean animated) {
        if (fragmentView != null) {
            fragmentView.invalidate();
        }
    }
}
