// Stand-in for the base messenger's bulletin delegate: how a container lays out bulletins shown over it.
package org.telegram.ui.Components;

public interface BulletinDelegate {
    default boolean isExpandable() {
        return false;
    }

    default void onBind(BulletinView view) {
    }

    default void onScroll(float offset) {
    }

    default void onRecycle(BulletinView view) {
    }

    default boolean isMovable() {
        return false;
    }

    /** Space kept below the bulletin, in pixels. */
    default int getSpacing(int position) {
        return 0;
    }

    default boolean hasDivider(int divider) {
        return false;
    }

    default int getBackgroundColor(int offset) {
        return 0;
    }
}
