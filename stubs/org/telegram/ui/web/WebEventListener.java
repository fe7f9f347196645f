// Stand-in for the base messenger's browser event listener.
package org.telegram.ui.web;

import java.util.ArrayList;

public interface WebEventListener {
    void onItems(ArrayList items);
}
