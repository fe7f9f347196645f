/*
 * Holds one tab's category id, label and icon view.
 */
package app.selnenex

import android.widget.ImageView

class TabEntry(val categoryId: Int, val title: String, val icon: ImageView)
