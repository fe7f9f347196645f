package app.premium

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import org.telegram.messenger.AndroidUtilities
import org.telegram.ui.ActionBar.BaseFragment

/**
 * The premium features screen: one row per feature; a click asks for the feature (TaskInvoker kind
 * 0) and the rows show the loading state until the answer comes.
 */
class FeaturesFragment : BaseFragment() {
    @JvmField var contentLayout: LinearLayout? = null
    @JvmField var loading = false
    @JvmField val items = ArrayList<FeatureItem>()

    override fun createView(context: Context): View {
        val scroll = ScrollView(context)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        scroll.addView(column)
        contentLayout = column
        fillContent(context, column)
        fragmentView = scroll
        return scroll
    }

    /** Builds the rows; while a request is pending they take no clicks. */
    fun fillContent(context: Context, layout: LinearLayout) {
        layout.removeAllViews()
        for (item in items) {
            val row = TextView(context)
            row.text = item.title
            row.isEnabled = !loading
            row.setPadding(AndroidUtilities.dp(16f), AndroidUtilities.dp(12f), AndroidUtilities.dp(16f), AndroidUtilities.dp(12f))
            row.setOnClickListener { TaskInvoker(0, this, item).invoke() }
            layout.addView(row)
        }
    }

    /** Shows the current loading state. */
    fun updateViews() {
        val layout = contentLayout ?: return
        fillContent(layout.context, layout)
    }
}
