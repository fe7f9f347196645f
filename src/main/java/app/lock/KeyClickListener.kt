/*
 * Handles taps on the lock keypad. Action 0 clears input, action 1 handles keys, and any other
 * action calls setChecking(false). For action 1, view.tag picks the key: 0–9 go to pad.b as
 * strings, 10 clears, and 11 erases the last entered character with a 150 ms animation. After any
 * accepted key, four entered characters switch checking off. Keys other than 11 then feed
 * holder.backgroundDrawable: it is applied directly once its h reaches 1, and otherwise a
 * PendingAnimation is queued. tasks and flags act as parallel queues that are pruned to one
 * direction.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.telegram.messenger.d8_2
import org.telegram.messenger.h0_2
import java.util.Collections

class KeyClickListener(private val holder: NumbersHolder, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            ACTION_DELETE -> holder.clearInput()
            ACTION_DIGIT -> {
                // While the holder is not accepting input, key taps do nothing.
                val isInput = holder.isAcceptingInput
                val flags = holder.flags
                val tasks = holder.tasks
                val pad = holder.keypad
                if (isInput) {
                    // The tag must be an Int, or this cast throws.
                    val key = view.tag as Int
                    val pipCreated = when (key) {
                        0 -> { pad.b("0"); false }
                        1 -> { pad.b("1"); false }
                        2 -> { pad.b("2"); false }
                        3 -> { pad.b("3"); false }
                        4 -> { pad.b("4"); false }
                        5 -> { pad.b("5"); false }
                        6 -> { pad.b("6"); false }
                        7 -> { pad.b("7"); false }
                        8 -> { pad.b("8"); false }
                        9 -> { pad.b("9"); false }
                        10 -> { holder.clearInput(); false }
                        11 -> {
                            // Erase the last entered digit with an animation.
                            val letters = pad.c as ArrayList<TextView>
                            val ty = FrameLayout.TRANSLATION_Y
                            val alpha = FrameLayout.ALPHA
                            val sy = FrameLayout.SCALE_Y
                            val sx = FrameLayout.SCALE_X
                            val digits = pad.b as ArrayList<TextView>
                            val tx = FrameLayout.TRANSLATION_X
                            val cache = pad.d as StringBuilder
                            // With nothing entered, this returns before the haptic feedback and
                            // before the four-character check.
                            if (cache.length == 0) return
                            try {
                                pad.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            } catch (e: Exception) {
                                d8_2.g(e)
                            }
                            val list = ArrayList<Animator>()
                            val removeIndex = cache.length - 1
                            // Exactly one character is removed on both paths; only the timing
                            // differs. For "123", it goes before the loop, leaving "12", and slots
                            // 2–3 animate out. For "5", pad.d(i) is read for slots 0–3 while "5"
                            // is still present, and then it is deleted.
                            if (removeIndex != 0) {
                                cache.deleteCharAt(removeIndex)
                            }
                            // There are four slots, so digits and letters need at least four views
                            // each.
                            for (i in removeIndex until 4) {
                                val digit = digits[i]
                                // Only views that are still visible get the collapse animators.
                                if (digit.getAlpha() != 0.0f) {
                                    list.add(ObjectAnimator.ofFloat(digit, sx, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(digit, sy, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(digit, alpha, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(digit, ty, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(digit, tx, pad.d(i)))
                                }
                                val letter = letters[i]
                                if (letter.getAlpha() != 0.0f) {
                                    list.add(ObjectAnimator.ofFloat(letter, sx, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(letter, sy, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(letter, alpha, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(letter, ty, 0.0f))
                                    list.add(ObjectAnimator.ofFloat(letter, tx, pad.d(i)))
                                }
                            }
                            if (removeIndex == 0) {
                                cache.deleteCharAt(removeIndex)
                            }
                            // The characters that stay slide to the x positions given by pad.d(i).
                            for (i in 0 until removeIndex) {
                                list.add(ObjectAnimator.ofFloat(digits[i], tx, pad.d(i)))
                                list.add(ObjectAnimator.ofFloat(letters[i], tx, pad.d(i)))
                            }
                            // A stored runnable is handed to h0_2.r and cleared before the new set
                            // starts.
                            val runnable = pad.f as Runnable?
                            if (runnable != null) {
                                h0_2.r(runnable)
                                pad.f = null
                            }
                            (pad.e as AnimatorSet?)?.cancel()
                            pad.e = AnimatorSet()
                            (pad.e as AnimatorSet).setDuration(150)
                            (pad.e as AnimatorSet).playTogether(list)
                            (pad.e as AnimatorSet).addListener(AnimatorEndListener(pad, 3))
                            (pad.e as AnimatorSet).start()
                            NumbersHolder.onDigitsCleared(pad.h as NumbersHolder)
                            // Only key 11 yields true here.
                            true
                        }
                        else -> false
                    }
                    // This is checked after every accepted key, including an erase.
                    if ((pad.d as StringBuilder).length == 4) {
                        holder.setChecking(false)
                    }
                    // Key 11 skips the background handling.
                    if (key != 11) {
                        // With no background drawable, nothing more happens.
                        val pip = holder.backgroundDrawable ?: return
                        pip.n(null)
                        val p = pip.h
                        val shouldGo: Boolean
                        val level: Boolean
                        if (key == 10) {
                            if (pipCreated) {
                                pip.y()
                                shouldGo = true
                            } else {
                                shouldGo = false
                            }
                            level = false
                        } else {
                            // Digit keys, and any unlisted tag, take the true direction and call
                            // pip.x(true).
                            level = true
                            pip.x(true)
                            shouldGo = true
                        }
                        if (!shouldGo) return
                        // At h of 1 or more the drawable is applied at once. Below that, it is
                        // queued together with its direction.
                        if (p >= 1.0f) {
                            holder.applyBackground(pip)
                        } else {
                            tasks.offer(PendingAnimation(level, pip, holder, 0))
                            flags.offer(level)
                            // Drop queued animations that run in the other direction.
                            val matchedIndices = ArrayList<Int>()
                            val removed = ArrayList<Runnable>()
                            var count = 0
                            for (task in tasks) {
                                if (flags[count] != level) {
                                    removed.add(task)
                                    matchedIndices.add(count)
                                }
                                count++
                            }
                            // remove drops the first element equal to each collected task.
                            for (item in removed) tasks.remove(item)
                            // Indices are sorted descending so that removeAt does not shift the
                            // ones still waiting. For example, [1, 3] removes 3 first and then 1.
                            Collections.sort(matchedIndices, Comparator { left, right -> right - left })
                            for (index in matchedIndices) flags.removeAt(index)
                        }
                    }
                }
            }
            else -> holder.setChecking(false)
        }
    }

    /**
     * Values of action chosen when the listener is built.
     */
    companion object {
        private const val ACTION_DELETE = 0
        private const val ACTION_DIGIT = 1
    }
}
