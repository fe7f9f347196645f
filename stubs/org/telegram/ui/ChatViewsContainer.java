// Stand-in for the base messenger's container of chat preview views.
package org.telegram.ui;

import java.util.ArrayList;

public class ChatViewsContainer {
    public final ArrayList<android.view.View> chatViews = new ArrayList<>();
}
