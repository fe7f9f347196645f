// Stand-in for the base messenger's image editor screen.
package org.telegram.ui;

import org.telegram.ui.ActionBar.BaseFragment;

public class ImageEditorActivity extends BaseFragment {
}
