package app.selnenex

import callbacks.Action

/** Switch action of the folder tabs, chosen by kind: 0 shows or hides the sender, 1 the captions. */
class ToggleAction(private val view: FolderTabsView, private val kind: Int) : Action {
    override fun invoke() {
        when (kind) {
            0 -> view.setShowSender(!view.getShowSender())
            else -> view.updateToggles(view.getShowSender(), !view.getShowCaptions())
        }
    }
}
