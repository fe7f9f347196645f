package ok;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The media screen; its back button closes it.
 */
public class MediaFragment extends BaseFragment {
}
