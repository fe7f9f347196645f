// Stand-in for the base messenger's controller that follows a view's window attach and detach.
package org.telegram.ui.Components;

public interface AttachAwareController {
    void onAttached();

    void onDetached();
}
