/*
 * Lets the user toggle keyword notifications and manage the keyword list kept by KeywordNotifier.
 * fillItems rebuilds every row from KeywordNotifier on each adapter update: the toggle, one
 * removable button per keyword, an add button while under the limit, an upgrade button for
 * non-premium accounts, and a link to the matches screen. onItemClick dispatches on the row id,
 * and addKeyword appends the trimmed text of an EditText, saves the list, turns notifications on,
 * registers and refreshes the list.
 */
package app.input

import android.content.Context
import android.content.SharedPreferences
import android.text.InputType
import android.view.View
import android.widget.EditText
import app.dispatch2.DialogClickListener
import app.premium.PremiumManager
import app.premium.PremiumStarsFragment
import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.Theme2
import org.telegram.ui.Cells.CheckCell
import org.telegram.ui.Components.BulletinFactory
import org.telegram.ui.Components.ItemListAdapter
import org.telegram.ui.Components.ItemListFragment
import org.telegram.ui.Components.ListItem

class KeywordsSettingsActivity : ItemListFragment() {

    /**
     * Fixed row ids; keyword rows use removeBaseId plus their index, so these ids must stay below
     * 1000 to avoid being read as keyword rows.
     */
    val toggleId = 1
    val addId = 2
    val infoId = 3
    val upgradeId = 4
    val removeBaseId = 1000

    companion object {

        @JvmStatic
        fun addKeyword(el: EditText, fragment: KeywordsSettingsActivity) {
            // Blank or whitespace-only input adds nothing and leaves the stored list untouched.
            val text = el.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return
            val keywords = mutableListOf<String>().apply {
                addAll(KeywordNotifier.getKeywords())
                add(text)
            }
            KeywordNotifier.saveKeywords(fragment.currentAccount, keywords)
            // The flag is switched on before register runs, so register always sees notifications
            // enabled after a keyword is added.
            if (!KeywordNotifier.isEnabled()) {
                (KeywordNotifier.preferences.value as SharedPreferences).edit().putBoolean("keyword_enabled", true).apply()
            }
            KeywordNotifier.register()
            fragment.listView?.adapter?.update(true)
        }

    }

    override fun getTitle(): CharSequence = LanguageCode.getMyTitles(568)

    override fun createView(context: Context): View {
        val view = super.createView(context)
        this.listView.initialize()
        this.listView.adapter.applyBackground = false
        actionBar.setAdaptiveBackground(this.listView)
        return view
    }

    override fun fillItems(items: ArrayList<ListItem>, adapter: ItemListAdapter) {
        val toggleItem = ListItem.asCheck(
            toggleId,
            LanguageCode.getMyTitles(568),
            LanguageCode.getMyTitles(569)
        )
        toggleItem.setChecked(KeywordNotifier.isEnabled())
        items.add(toggleItem)
        items.add(ListItem.asShadow(null))

        val keywords = KeywordNotifier.getKeywords()
        // Premium accounts get 300 keywords and others get 2; for example, a free account holding
        // 2 keywords sees no add button but does see the upgrade button.
        val limit = if (PremiumManager.isPremiumActive(currentAccount)) 300 else 2
        items.add(ListItem.asHeader(String.format(LanguageCode.getMyTitles(572), keywords.size, limit)))
        keywords.forEachIndexed { index, k ->
            items.add(ListItem.asButton(removeBaseId + index, k))
        }
        if (keywords.size < limit) {
            items.add(ListItem.asButton(addId, "＋ ${LanguageCode.getMyTitles(575)}"))
        }
        if (!PremiumManager.isPremiumActive(currentAccount)) {
            items.add(ListItem.asButton(upgradeId, String.format(LanguageCode.getMyTitles(573), 2)))
        }
        items.add(ListItem.asShadow(null))

        items.add(ListItem.asButton(infoId, LanguageCode.getMyTitles(571)))
        items.add(ListItem.asShadow(null))
    }

    override fun onItemClick(item: ListItem, view: View) {
        when (item.id) {
            toggleId -> {
                // The stored flag is flipped and then read back for the cell, so the cell shows
                // the saved value; register runs only when notifications end up on.
                val enabled = !KeywordNotifier.isEnabled()
                (KeywordNotifier.preferences.value as SharedPreferences).edit().putBoolean("keyword_enabled", enabled).apply()
                (view as CheckCell).setChecked(KeywordNotifier.isEnabled())
                if (KeywordNotifier.isEnabled()) KeywordNotifier.register()
            }

            addId -> {
                val ctx = parentActivity ?: return
                val input = EditText(ctx).apply {
                    inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
                    setTextColor(Theme2.getColor(null, Theme2.textColorKey, false))
                    setHintTextColor(Theme2.getColor(null, Theme2.hintTextColorKey, false))
                    hint = LanguageCode.getMyTitles(570)
                    setPadding(AndroidUtilities.dp(22f), AndroidUtilities.dp(8f), AndroidUtilities.dp(22f), 0)
                }
                val builder = AlertDialog.Builder(ctx)
                builder.dialog.titleText = LanguageCode.getMyTitles(575)
                builder.setView(input)
                builder.setPositiveButton(LocaleController.getString(2131745901, null), DialogClickListener(12, input, this))
                builder.setNegativeButton(LocaleController.getString(R.string.Cancel, null), null)
                builder.show()
                // Runs an EditTextAction on the input 120 ms later, after the dialog has been
                // shown.
                AndroidUtilities.runDelayed(EditTextAction(input, 0), 120L)
            }

            // The matches screen is opened with an empty list, which must be assigned here because
            // its messages field is lateinit.
            infoId -> presentFragment(KeywordMatchesActivity().apply { messages = emptyList() })
            upgradeId -> presentFragment(PremiumStarsFragment())
            else -> {
                if (item.id >= removeBaseId) {
                    // Maps the row id back to a keyword index, so id 1002 removes index 2; the
                    // range check skips ids past the end of the current list.
                    val index = item.id - removeBaseId
                    val mutable = ArrayList(KeywordNotifier.getKeywords())
                    if (index in 0..<mutable.size) {
                        val removed = mutable.removeAt(index)
                        KeywordNotifier.saveKeywords(currentAccount, mutable)
                        listView?.adapter?.update(true)
                        // After saving and refreshing, a bulletin shows the removed keyword.
                        BulletinFactory.of(this).createBulletin(R.raw.chats_infotip, 36, removed).show()
                    }
                }
            }
        }
    }

    override fun onItemLongClick(item: ListItem?, view: View): Boolean = false

}
