package app.ui2;

import android.view.View;

import org.telegram.ui.Cells.q1_2;

/** A message cell with its input: the keyboard is shown for the input (kind 6), the cell's delegate told (kind 7). */
public class UiHolder {
    public View inputView;
    public q1_2 cell;
}
