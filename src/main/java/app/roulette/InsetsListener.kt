/*
 * Applies window insets to one of three targets, chosen by mode. Mode 0 raises a LinearLayout's
 * bottom margin by the bottom system inset. Mode 1 passes the insets to ActionBarLayout2, and any
 * other mode passes them to ProfileCard. The LinearLayout constructor fixes mode 0 and does not
 * use its fragment.
 */
package app.roulette

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import app.tasks2.ProfileCard
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.ActionBarLayout2

 class InsetsListener private constructor(val mode:Int,val o: KeyEvent.Callback) : View.OnApplyWindowInsetsListener {

     /**
      * The dialog is kept as o and cast by mode, so with mode 1 it must be an ActionBarLayout2,
      * and with any mode other than 0 or 1 it must be a ProfileCard.
      */
     constructor(dialog: Dialog, mode: Int) : this(mode, dialog)

     constructor(layout: LinearLayout, fragment: VideoRouletteFragment) : this(0, layout)

     override fun onApplyWindowInsets(
         v: View,
         insets: WindowInsets
     ): WindowInsets {
         when(mode){
            0-> {
                 val img = o as LinearLayout
                 val lp = img.layoutParams as ViewGroup.MarginLayoutParams
                 // For example, if dp(24) is 63 px, a 100 px inset gives a bottom margin of 163
                 // px.
                 lp.bottomMargin = AndroidUtilities.dp(24) + insets.systemWindowInsetBottom
                 img.requestLayout()
                 return insets
             }
             1->return ActionBarLayout2.applyWindowInsets(o as ActionBarLayout2,insets)
             else ->return ProfileCard.applyWindowInsets(o as ProfileCard,v,insets)
         }

        }
 }
