/*
 * Routes editor actions from many kinds of text field through one listener class. kind is fixed at
 * construction and picks which target type the listener serves. onEditorAction casts target to
 * that type and reacts to the action id or the key event. Returning true consumes the action,
 * while returning false leaves it to the default handling, which several branches do even after
 * acting. Each branch touches only its own target, and a target of the wrong type for its kind
 * fails with ClassCastException on the first action.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.lock.NumbersHolder;
import app.lock.PasscodeView;
import app.roulette.VideoRouletteFragment;
import app.tasks.TaskFragment;
import search.SearchPanel;
import search.SearchState;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.ActionBarInputHandler;
import org.telegram.ui.ActionBar.ActionBarKeys;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction: values 0 to 6 have their own branch, and every other
     * value falls to the search panel branch.
     */
    public final int kind;
    /**
     * Cast on every action to the type the kind branch expects, so it must be non-null and of that
     * type.
     */
    public final Object target;

    /**
     * Note the argument order: the target comes first, then the kind.
     */
    public EditorActionListener(Object arg1, int kind) {
        this.kind = kind;
        this.target = arg1;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        boolean handled;
        switch(this.kind) {
            case 0:
                EditTextField field = (EditTextField) this.target;
                // Only action id 5 is handled, and only while a controller is attached; otherwise
                // false leaves the action to default handling.
                if (actionId == 5) {
                    EditorController controller = field.controller;
                    if (controller != null) {
                        // A locked field declines the action instead of submitting, so the default
                        // behaviour still applies.
                        if (field.locked) {
                            return false;
                        }

                        // Inline mode commits in place; otherwise the controller receives the
                        // whole field to submit.
                        if (field.inlineMode) {
                            field.commitInline();
                        } else {
                            controller.submit(field);
                        }

                        handled = true;
                        return handled;
                    }
                }
                return false;
            case 1:
                VideoRouletteFragment fragment = (VideoRouletteFragment) this.target;
                // The key code check covers hardware Enter where event is non-null.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Consumed so the keyboard does not also act on the send.
                    fragment.sendChatMessage();
                    handled = true;
                    return handled;
                }
                return false;
            case 2:
                ActionBarInputHandler handler = (ActionBarInputHandler) this.target;
                // Reacts only to a search key release or an Enter press.
                if (event == null || !(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Because && binds tighter than ||, the check passes only for (ACTION_UP and
                    // SEARCH) or (ACTION_DOWN and ENTER). A null event always returns false, and
                    // the action id is not looked at.
                    return false;
                }

                // The keyboard is hidden first, then suggestions are shown for the current text if
                // a suggestions view exists.
                AndroidUtilities.hideKeyboard(handler.text);
                if (handler.suggestions != null) {
                    handler.suggestions.show(handler.text);
                }

                // Still returns false, so the field's default action runs after the keyboard is
                // hidden.
                return false;
            case 3:
                // Delegates entirely to ActionBarKeys and always reports the action as unhandled,
                // whatever dispatch does.
                ActionBarKeys.dispatch((ActionBarKeys) this.target, actionId, event);
                return false;
            case 4:
                TaskFragment taskFragment = (TaskFragment) this.target;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    taskFragment.finishTask();
                    return true;
                }
                return false;
            case 5:
                NumbersHolder numbersHolder = (NumbersHolder) this.target;
                // Only action id 6 turns checking off and consumes the action.
                if (actionId == 6) {
                    numbersHolder.setChecking(false);
                    return true;
                }
                return false;
            case 6:
                PasscodeView passcodeView = (PasscodeView) this.target;
                // The action id and event are ignored here: state 0 submits the PIN, state 1
                // clears it, and any other state leaves the action unhandled.
                if (passcodeView.state == 0) {
                    passcodeView.submitPin();
                    return true;
                } else if (passcodeView.state == 1) {
                    passcodeView.clearPin();
                    return true;
                }
                return false;
            default:
                SearchPanel searchPanel = (SearchPanel) this.target;
                SearchState searchState = searchPanel.state;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchPanel.isSearching = false;
                    // Any queued run of searchState is cancelled before the panel is reset or the
                    // search is queued again.
                    AndroidUtilities.cancelRunnable(searchState);
                    // Empty input resets the panel: there is no selection, no adapter rows, and
                    // the parent's controls are enabled again. Otherwise the search is queued at
                    // once on the UI thread.
                    if (TextUtils.isEmpty(searchPanel.input.getText())) {
                        searchPanel.selected = null;
                        searchPanel.adapter.clear();
                        searchPanel.parent.controls.setEnabledState(true);
                    } else {
                        AndroidUtilities.runOnUiThread(searchState);
                    }

                    // Runs on both paths, after the search state above is settled.
                    searchPanel.refreshResults();
                    handled = true;
                } else {
                    handled = false;
                }
        }

        return handled;
    }
}
