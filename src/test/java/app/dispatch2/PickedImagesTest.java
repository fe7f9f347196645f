/*
 * Confirms a MultiCallback2 built over a grid and checks that each passed id is selected, that the
 * id list is stored under key 7 and that the grid's state is flagged as changed.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.text.ImageGridView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.AlertDialogParams;

@RunWith(RobolectricTestRunner.class)
public class PickedImagesTest {
    @Test
    public void confirmedPickMarksEachIdSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageGridView grid = new ImageGridView(activity, null);
        // A mutable list is passed; the stored list is later compared with it by equality.
        ArrayList<Long> ids = new ArrayList<>(List.of(11L, 12L));
        // The button argument -1 equals DialogInterface.BUTTON_POSITIVE, the confirming button.
        new MultiCallback2(grid, 7L, ids, 0).onClick(new AlertDialogParams(activity), -1);
        assertEquals(Boolean.TRUE, grid.selection.get(11L));
        assertEquals(Boolean.TRUE, grid.selection.get(12L));
        assertEquals(ids, grid.itemsByKey.get(7L));
        assertTrue(grid.state.changed);
    }
}
