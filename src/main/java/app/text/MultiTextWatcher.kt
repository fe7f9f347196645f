/*
 * Routes Android text-change callbacks to one of several holder objects, chosen by the `mode`
 * passed at construction, with `target` cast to the holder type that mode expects. After each
 * edit, `afterTextChanged` forwards the text to a callback, checks a four-character code,
 * refreshes a popup list, filters a command list, debounces a search or starts a query. Only mode
 * 1 also acts in `beforeTextChanged`, where single-character inserts and deletes drive background
 * animations. Those animations are queued in two parallel queues that must stay index-aligned.
 */
package app.text

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.braritor.PopupHolder
import app.command.CommandPanel
import app.command.CommandRegistry
import app.command.QueryHolder
import app.command.SearchHolder
import app.anim.Interpolator
import app.lock.NumbersHolder
import app.lock.PendingAnimation
import app.ui.IndexComparator
import app.functions.LambdaWrapper
import com.chatgram.messenger.R
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.a20
import org.telegram.messenger.gd_2
import org.telegram.ui.Components.MotionBackgroundDrawable
import java.util.Collections

class MultiTextWatcher(val target: Any, val mode: Int) : TextWatcher {
    public override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                val gridHolder = target as GridHolder
                // While the holder is locked, edits are ignored, and the callback only receives
                // the string when both it and the editable are non-null.
                if (!gridHolder.locked) {
                    val callback = gridHolder.callback
                    if (callback != null && editable != null) {
                        callback.a(editable.toString())
                    }
                }
            }

            1 -> {
                val numbersHolder = target as NumbersHolder
                // The check only runs once exactly four characters are present and the state is
                // non-null and equals 0; a null state skips it.
                if (numbersHolder.code.length == 4) {
                    val state = numbersHolder.state
                    if (state?.toInt() == 0) {
                        numbersHolder.check(false)
                    }
                }
            }

            2 -> (target as PopupHolder).updateList()
            3 -> {
                val commandPanel = target as CommandPanel
                val recyclerListView = commandPanel.list
                val searchView = commandPanel.emptyView
                val adapter = commandPanel.adapter
                val str = editable!!.toString()
                val length = str.length
                // Non-empty text sets the empty view to the "no result" message. Empty text
                // switches the list back to the main adapter, but only if another adapter is
                // showing, and then calls `h1` on the layout with the negated hidden count.
                if (length != 0) {
                    if (searchView != null) {
                        searchView.setText(gd_2.M0(R.string.NoResult, null))
                    }
                } else if (recyclerListView.adapter != adapter) {
                    val hiddenCommandsCount = CommandPanel.hiddenCount(commandPanel)
                    searchView!!.c()
                    recyclerListView.adapter = adapter
                    adapter.refresh()
                    if (hiddenCommandsCount > 0) {
                        commandPanel.layout.h1(0, -hiddenCommandsCount)
                    }
                }
                val searchAdapter = commandPanel.filter
                // Filtering runs only for non-empty text, so clearing the field leaves the
                // previous matches in place while the main adapter is shown.
                if (searchAdapter != null && length != 0) {
                    val commandPanelView = searchAdapter.panel
                    val recyclerListView2 = commandPanelView.list
                    val arrayList = searchAdapter.matches
                    arrayList.clear()
                    searchAdapter.query = str
                    val strNormalize = AndroidUtilities.N3(str)
                    // One leading slash is dropped so both "/cmd" and "cmd" match. For example, a
                    // normalized query "/st" becomes "st", which matches a command whose
                    // normalized name starts with "st", such as "start".
                    val msg = if (strNormalize.startsWith("/")) strNormalize.substring(1) else strNormalize
                    val allCommands = CommandRegistry.get(a20.v0).commands
                    for (i in allCommands.indices) {
                        val command = allCommands[i]
                        // Hidden commands are never offered as matches, even when their names
                        // would match.
                        if (!CommandRegistry.isHidden(command.name)) {
                            val strNormalize2 = AndroidUtilities.N3(command.name)
                            if (strNormalize2.startsWith(msg) || Interpolator.containsWord(" ", msg, strNormalize2)) {
                                arrayList.add(command)
                            }
                        }
                    }
                    // The filter adapter is attached only when it is not already attached, so
                    // repeated keystrokes just refresh it.
                    if (recyclerListView2.adapter != commandPanelView.filter) {
                        recyclerListView2.adapter = commandPanelView.filter
                    }
                    searchAdapter.refresh()
                }
            }

            4 -> {
                val searchHolder = target as SearchHolder
                searchHolder.pending = false
                val runnable = searchHolder.runnable
                // Any earlier scheduled search is cancelled first, so only the last edit within
                // 800 ms triggers it.
                AndroidUtilities.cancelRunOnUIThread(runnable)
                if (!TextUtils.isEmpty(searchHolder.input.text)) {
                    searchHolder.pending = true
                    AndroidUtilities.runOnUIThread(runnable, 800L)
                } else {
                    searchHolder.current = null
                    searchHolder.results.clear()
                }
                // Loading is shown in both branches before the state is refreshed.
                searchHolder.host.listView.setLoading(true)
                searchHolder.refreshState()
            }

            else -> {
                val queryHolder = target as QueryHolder
                // While a query is busy, edits are dropped without updating the stored query.
                if (!queryHolder.busy) {
                    queryHolder.ready = false
                    queryHolder.query = editable!!.toString()
                    queryHolder.search(true)
                }
            }
        }
    }

    public override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (mode) {
            0 -> {}
            1 -> {
                val numbersHolder = target as NumbersHolder
                val arrayDeque = numbersHolder.flags
                val arrayDeque2 = numbersHolder.queue
                val motionBackground: MotionBackgroundDrawable? = numbersHolder.background
                if (motionBackground != null) {
                    motionBackground.n(null)
                    // Progress is read before `x` or `y` is called, so it reflects the state
                    // before this edit.
                    val progress = motionBackground.h
                    var changed = true
                    val forward: Boolean
                    // In TextWatcher terms, `i2` is the number of characters replaced and `i3` is
                    // the number inserted. Only a single insert (0, 1) or a single delete (1, 0)
                    // animates; pastes and replacements do nothing here.
                    if (i2 == 0 && i3 == 1) {
                        motionBackground.x(true)
                        forward = true
                    } else if (i2 == 1 && i3 == 0) {
                        motionBackground.y()
                        forward = false
                    } else {
                        forward = false
                        changed = false
                    }
                    if (changed) {
                        // While an animation is still below 1, the new one is queued, and its
                        // direction goes into the flags queue at the same position.
                        if (progress < 1.0f) {
                            arrayDeque2.offer(PendingAnimation(forward, motionBackground, numbersHolder, 1))
                            arrayDeque.offer(forward)
                            // Drop queued animations that run in the opposite direction
                            val arrayList = ArrayList<Runnable>()
                            val arrayList2 = ArrayList<Int>()
                            // Each queued entry's direction is read from the flags queue at the
                            // same index, so both queues must stay the same length. For example,
                            // directions [true, false, true] plus a new false give [true, false,
                            // true, false]; entries 0 and 2 differ and are removed, leaving
                            // [false, false].
                            for (i4 in arrayDeque2.indices) {
                                val runnable = arrayDeque2[i4]
                                val queuedForward = arrayDeque[i4] as Boolean
                                if (queuedForward != forward) {
                                    arrayList.add(runnable)
                                    arrayList2.add(i4)
                                }
                            }
                            for (runnable2 in arrayList) {
                                arrayDeque2.remove(runnable2)
                            }
                            // The indices are sorted before removal because each `removeAt` shifts
                            // the later positions. Indices at or past the current size are
                            // skipped.
                            Collections.sort(arrayList2, IndexComparator(LambdaWrapper(14), 11))
                            for (intValue in arrayList2) {
                                if (intValue < arrayDeque.size) {
                                    arrayDeque.removeAt(intValue)
                                }
                            }
                        } else {
                            numbersHolder.finish(motionBackground)
                        }
                    }
                }
            }
        }
    }

    public override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
