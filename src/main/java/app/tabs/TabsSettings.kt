/*
 * Settings screen for the main tabs: a live preview, tab rows with visibility switches and drag
 * reordering, and choices for the extra button, label mode, selected style and start tab, plus a
 * reset. Each change is written straight to ChatgramTabs, then updatePreview re-renders the
 * preview and sets hasChanges. onFragmentDestroy applies the tabs to the main screen only if
 * something changed. createView must run before fillItems, since fillItems needs the context and
 * preview that createView sets.
 */
package app.tabs

import android.content.Context
import android.view.View
import app.tasks.PreviewRenderer
import app.tasks.TabsTask
import app.text.DispatchRunnable
import com.chatgram.messenger.R
import org.renrarix.utils.ChatgramTabs
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.LocaleController
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.ListAdapter
import org.telegram.ui.Components.ListFragment
import org.telegram.ui.Components.ListItem

class TabsSettings : ListFragment() {

    private lateinit var viewContext: Context
    private lateinit var preview: PreviewRenderer
    /**
     * Rows are kept per tab index and reused on every fill, so the switch that onClick updates is
     * the one on screen.
     */
    private val viewCache = HashMap<Int, TabRowView>()
    /**
     * This holds the value from beginUpdate around the tab rows and is compared with the reorder
     * section id, so only drags inside that section change the tab order.
     */
    private var adapterOffset = -1
    private var hasChanges = false

    override fun fillItems(items: ArrayList<ListItem>, adapter: ListAdapter) {
        items.add(ListItem.preview(preview))
        items.add(ListItem.divider(LanguageCode.getMyTitles(407)))

        items.add(ListItem.header(LanguageCode.getMyTitles(408)))
        val beginUpdate = adapter.beginUpdate()
        this.adapterOffset = beginUpdate
        // Rows follow the stored order, not index order, and each fill resets every switch from
        // the stored visibility.
        val iterator = ChatgramTabs.order().iterator()
        while (iterator.hasNext()) {
            val i = iterator.next().toInt()
            val aVar =
                viewCache[i] ?: TabRowView(this, viewContext, i).also { viewCache[i] = it }
            aVar.toggle.setChecked(ChatgramTabs.isVisible(i, currentAccount), false)
            items.add(ListItem.view(100 + i, aVar))
        }
        adapter.endUpdate()

        items.add(ListItem.divider(LanguageCode.getMyTitles(409)))

        // Each option group checks the entry whose id minus its base equals the stored value, e.g.
        // 202 when extraButton is 2.
        val extraButton = ChatgramTabs.extraButton().toInt()
        items.add(ListItem.header(LanguageCode.getMyTitles(410)))
        items += ListItem.option(
            200,
            LanguageCode.getMyTitles(411)
        ).apply { setChecked(extraButton == 0) }
        items += ListItem.option(
            201,
            LanguageCode.getMyTitles(412)
        ).apply { setChecked(extraButton == 1) }
        items += ListItem.option(
            202,
            LanguageCode.getMyTitles(413)
        ).apply { setChecked(extraButton == 2) }
        items += ListItem.option(203, LanguageCode.getMyTitles(414))
            .apply { setChecked(extraButton == 3) }

        items.add(ListItem.divider(LanguageCode.getMyTitles(426)))

        val labelsMode = ChatgramTabs.labelsMode().toInt()
        items.add(ListItem.header(LanguageCode.getMyTitles(415)))
        items += ListItem.option(
            300,
            LanguageCode.getMyTitles(416)
        ).apply { setChecked(labelsMode == 0) }
        items += ListItem.option(
            301,
            LanguageCode.getMyTitles(417)
        ).apply { setChecked(labelsMode == 1) }
        items += ListItem.option(
            302,
            LanguageCode.getMyTitles(418)
        ).apply { setChecked(labelsMode == 2) }
        items.add(ListItem.divider(null))

        val selectedStyle = ChatgramTabs.selectedStyle().toInt()
        items.add(ListItem.header(LanguageCode.getMyTitles(419)))
        items += ListItem.option(
            400,
            LanguageCode.getMyTitles(420)
        ).apply { setChecked(selectedStyle == 0) }
        items += ListItem.option(
            401,
            LanguageCode.getMyTitles(421)
        ).apply { setChecked(selectedStyle == 1) }
        items.add(ListItem.divider(null))

        val startTab = ChatgramTabs.startTab(currentAccount)
        items.add(ListItem.header(LanguageCode.getMyTitles(422)))
        // Only visible tabs are offered as the start tab; each option id is 500 plus the tab
        // index.
        val iterator2 = ChatgramTabs.visibleOrder(currentAccount).iterator()
        while (iterator2.hasNext()) {
            val i2 = iterator2.next().toInt()
            items += ListItem.option(500 + i2, getTabTitle(i2)).apply { setChecked(startTab == i2) }
        }
        items.add(ListItem.divider(null))

        items += ListItem.button(900, LanguageCode.getMyTitles(423))
            .apply { destructive = true }

        items.add(ListItem.divider(null))
    }

    override fun createView(context: Context): View {
        // These are set before super.createView because fillItems reads them and would throw on an
        // unset lateinit.
        this.viewContext = context
        this.preview = PreviewRenderer(this, context)
        val holder = super.createView(context)
        listView.initLayout()
        listView.setOnItemClickListener(TabsTask(this, 23), false)
        listView.setAnimateEnabled(true)
        // A tab row dropped by its handle: the tab ids (row id - 100) in their new order.
        listView.listenReorder { sectionId, items ->
            if (sectionId == adapterOffset) {
                // For example, rows 102, 100, 101, 103, 104 store the order [2, 0, 1, 3, 4].
                ChatgramTabs.setOrder(items.map { it.id - 100 }.toIntArray())
                updatePreview()
            }
        }
        return holder
    }

    override fun getTitle(): CharSequence {
        return LanguageCode.getMyTitles(406)
    }

    // Ids: 100+ tab rows, 200+ floating button, 300+ labels, 400+ selected style, 500+ start tab, 900 reset.
    override fun onClick(item: ListItem, view: View) {
        val id = item.id
        if (id in 100..<105) {
            val tab = id - 100
            // Tab 0 has no visibility toggle; tapping it only shows a notice.
            if (tab == 0) {
                BulletinFactory.of(this)
                    .createSimple(LanguageCode.getMyTitles(424), null)
                    .show()
                return
            }
            val willBeVisible = !ChatgramTabs.isVisible(tab, currentAccount)
            // setVisible can refuse the change; then the switch keeps its state, a notice is shown
            // and nothing is marked changed.
            val applied = ChatgramTabs.setVisible(tab, willBeVisible, currentAccount)
            if (!applied) {
                BulletinFactory.of(this)
                    .createSimple(LanguageCode.getMyTitles(425), null)
                    .show()
                return
            }
            // The switch moves only after an applied change.
            viewCache[tab]?.toggle?.setChecked(willBeVisible, true)
            updatePreview()
            return
        }

        val code = item.id
        when {
            code in 200..299 -> {
                ChatgramTabs.setExtraButton(code - 200)
                updatePreview()
                return
            }

            code in 300..399 -> {
                ChatgramTabs.setLabelsMode(code - 300)
                updatePreview()
                return
            }

            code in 400..499 -> {
                ChatgramTabs.setSelectedStyle(code - 400)
                updatePreview()
                return
            }

            // For example, 502 sets the start tab to index 2.
            code in 500..899 -> {
                ChatgramTabs.setStartTab(code - 500)
                updatePreview()
                return
            }

            code == 900 -> {
                ChatgramTabs.reset(currentAccount)
                updatePreview()
                return
            }

            else -> return
        }
    }

    override fun onLongClick(item: ListItem, view: View): Boolean {
        return false
    }

    fun updatePreview() {
        hasChanges = true
        preview.render()
        listView.post(DispatchRunnable(this, 29))
    }

    override fun onFragmentDestroy() {
        super.onFragmentDestroy()
        // This runs after super.onFragmentDestroy; the main tabs are rebuilt only if some change
        // went through updatePreview.
        if (hasChanges) {
            ChatgramTabs.applyToMainTabs(2)
        }
    }

    companion object {
        /**
         * Shared by the tab rows and the start-tab options; unknown indexes fall back to the chats
         * title.
         */
        fun getTabTitle(tabIndex: Int): String {
            return LocaleController.getString(
                when (tabIndex) {
                    0 -> R.string.MainTabsChats
                    1 -> R.string.MainTabsContacts
                    2 -> R.string.Settings
                    3 -> R.string.MainTabsCalls
                    4 -> R.string.MainTabsProfile
                    else -> R.string.MainTabsChats
                }
            )
        }
    }
}
