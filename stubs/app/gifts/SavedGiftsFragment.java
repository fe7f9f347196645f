// Stand-in for the base messenger's saved gifts picker: its list, selection and action button.
package app.gifts;

import app.text.ActionButton;
import java.util.HashSet;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ItemAdapter;

public class SavedGiftsFragment extends BaseFragment {
    public ItemAdapter listAdapter;
    public final HashSet<Long> selectedIds = new HashSet<>();
    public ActionButton actionButton;
}
