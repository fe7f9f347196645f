// Stand-in for the base messenger's preview list delegate: opens a tapped item.
package org.telegram.ui;

import app.stories.ItemView;

public interface ChatPreviewDelegate {
    void openItem(ItemView view, boolean longPress);
}
