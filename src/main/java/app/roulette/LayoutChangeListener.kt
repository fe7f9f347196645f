/*
 * Handles layout changes in one of two ways, chosen by ac. With 0, the settings fragment's glow is
 * placed at the column's top padding plus half the orb box height. With any other value, a side
 * view is shifted left so that it starts 6 dp after the end of the label's first line.
 */
package app.roulette

import android.view.View
import android.widget.LinearLayout
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.Components.SideView
import org.telegram.ui.Components.TextLabel

class LayoutChangeListener(val o:Any, val o2:View, val ac: Int) :
    View.OnLayoutChangeListener { override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when(ac){
            0-> {
               val f = o as RouletteSettingsFragment
            val col = o2 as LinearLayout
            f.background.glowY = col.paddingTop.toFloat() + f.orbBox.height / 2
            }
            else-> {
                val label = o as TextLabel
                val side = o2 as SideView
                // Skipped until the label has laid out at least one line.
                if (label.layout != null && label.layout.lineCount > 0) {
               val start = label.left.toFloat() + label.paddingLeft + label.layout.getLineRight(0) + AndroidUtilities.dpf(6f)
               // min(0, …) lets the view move only left. For example, with start 200 and left 250
               // it shifts by -50, and with start 300 it stays at 0.
               side.translationX =
                   Math.min(0f, start - side.left)
            }
            }
        }

    }
}
