/*
 * Builds a scrollable dialog with a sticker, a title, two language rows and a done button, letting
 * the user pick one language for speaking and one for translation. Each row's chip is wired to a
 * PickLanguageAction, which builds the choice list with buildLanguageList and opens
 * showLanguageDialog. The pick returns through ItemClickListener and LanguagePicked, which save
 * the code with VoiceDictation and call updateSpeakLabel or updateTranslateLabel. The two chip
 * TextViews are the state those callbacks share with the panel, and both must exist before the
 * update methods run.
 */
package app.ui.click

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import callbacks.Action
import callbacks.ResultCallback2
import common.Pair2
import java.util.Locale
import layout.LayoutParamsFactory
import text.NumberFormatUtils
import text.StringUtils
import org.renrarix.utils.LanguageCode
import org.renrarix.utils.VoiceDictation
import org.telegram.messenger.d8_2
import org.telegram.messenger.dd_2
import org.telegram.messenger.h0_2
import org.telegram.messenger.q10
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.ActionBar.s6_2
import org.telegram.ui.ActionBar.y2_2
import org.telegram.ui.Components.qv0
import org.telegram.ui.Components.yc_2
import app.sheet.Interpolator

/**
 * activity comes from the fragment's parentActivity; host is kept as a property but is not read in
 * this class.
 */
class LanguagePanel(fragment: BaseFragment, val host: yc_2) :
    y2_2(fragment.parentActivity, false) {

    val activity: Activity = fragment.parentActivity

    /**
     * Chips returned by addLanguageRow. Their text is the current speak or translate language,
     * refreshed by the update methods.
     */
    val speakLabel: TextView
    val translateLabel: TextView

    override fun F(): Boolean = false

    init {
        val content = Interpolator.createLinearLayout(activity, 1)
        // Sticker at the top
        val sticker = qv0(activity, a)
        sticker.setStickerNum(2)
        sticker.getImageReceiver().X(1)
        content.addView(sticker, LayoutParamsFactory.createLinear(144, 144, 1, 0, 16, 0, 0))
        // Title
        val title = TextView(activity)
        title.setGravity(Gravity.CENTER)
        title.setTextColor(s6_2.x0(null, s6_2.j5, false))
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        title.setTypeface(h0_2.o())
        title.setText(LanguageCode.getMyTitles(308))
        content.addView(title, LayoutParamsFactory.createLinear(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER, 21, 16, 21, 4
        ))
        // Speak language row
        speakLabel = addLanguageRow(
            content, LanguageCode.getMyTitles(313),
            PickLanguageAction(this, 0)
        )
        // Translation language row
        translateLabel = addLanguageRow(
            content, LanguageCode.getMyTitles(314),
            PickLanguageAction(this, 1)
        )
        // These run only after both chips are assigned, since each update writes into its own
        // chip.
        updateSpeakLabel()
        updateTranslateLabel()
        val accent = s6_2.x0(null, s6_2.Ci, false)
        // Bottom button
        val done = TextView(activity)
        done.setGravity(Gravity.CENTER)
        done.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        done.setTypeface(h0_2.o())
        done.setText(LanguageCode.getMyTitles(316))
        done.setTextColor(s6_2.x0(null, s6_2.Gi, false))
        val r = h0_2.L(8f)
        val pressed = s6_2.x0(null, s6_2.Ei, false)
        done.setBackground(s6_2.k0(r, r, r, r, accent, pressed, pressed))
        // The done button only dismisses; choices are already saved when they are picked in the
        // dialog.
        done.setOnClickListener { dismiss() }
        content.addView(done, LayoutParamsFactory.createLinear(
            ViewGroup.LayoutParams.MATCH_PARENT, 48,
            Gravity.NO_GRAVITY, 16, 22, 16, 16
        ))
        // The column is wrapped in a ScrollView before being assigned to Q, so it can scroll when
        // taller than the space it is given.
        val scroll = ScrollView(activity)
        scroll.addView(content)
        Q = scroll
    }

    /**
     * Adds a horizontal row with the label on the left and a tappable chip on the right. It
     * returns the chip so the caller can set its text later.
     */
    fun addLanguageRow(container: LinearLayout, label: String, action: Action): TextView {
        val row = LinearLayout(activity)
        row.setOrientation(LinearLayout.HORIZONTAL)
        row.setGravity(Gravity.CENTER_VERTICAL)
        val labelView = TextView(activity)
        labelView.setText(label)
        labelView.setTextColor(s6_2.x0(null, s6_2.j5, false))
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Zero width with weight 1 makes the label take all space the chip does not use, which
        // pushes the chip to the end of the row.
        row.addView(labelView, LayoutParamsFactory.createLinearWeight(
            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f, Gravity.CENTER_VERTICAL
        ))
        val accent = s6_2.x0(null, s6_2.Ci, false)
        val chip = TextView(activity)
        chip.setTextColor(accent)
        chip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        chip.setTypeface(h0_2.o())
        chip.setMaxLines(1)
        chip.setEllipsize(TextUtils.TruncateAt.END)
        // The chip is capped at half of h0_2.q.x and ellipsized on one line, so a long language
        // name cannot crowd out the label.
        chip.setMaxWidth(h0_2.q.x / 2)
        chip.setPadding(h0_2.L(10f), h0_2.L(5f), h0_2.L(10f), h0_2.L(5f))
        val r = h0_2.L(6f)
        // The chip background uses the accent color at 0.12 for the first fill and at 0.22 for the
        // other two states passed to k0.
        val r1 = s6_2.r1(0.12f, accent)
            val r11 = s6_2.r1(0.22f, accent)
            chip.setBackground(s6_2.k0(
            r, r, r, r, r1, r11, r11
        ))
        chip.setOnClickListener(InvokeClickListener(action, 0))
        row.addView(chip, LayoutParamsFactory.createLinearGravity(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ))
        container.addView(row, LayoutParamsFactory.createLinear(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL, 21, 14, 21, 0
        ))
        return chip
    }

    /**
     * A blank stored code shows title 312, the same title PickLanguageAction gives the empty-code
     * entry. Otherwise the code is shown as a display name; for example, de becomes German in an
     * English locale.
     */
    fun updateSpeakLabel() {
        val code = VoiceDictation.getSpeakLang(activity)
        val text = if (StringUtils.isBlank(code)) {
            LanguageCode.getMyTitles(312)
        } else {
            formatLanguageName(code)
        }
        speakLabel.setText(text)
    }

    fun updateTranslateLabel() {
        val code = VoiceDictation.getTranslateLang(activity)
        val text = if (StringUtils.isBlank(code)) {
            LanguageCode.getMyTitles(315)
        } else {
            formatLanguageName(code)
        }
        translateLabel.setText(text)
    }

    /**
     * items and codes are parallel lists, and codes must be at least as long as items. The entry
     * whose code equals current gets a check mark prefix. The click listener receives codes rather
     * than labels, so the callback gets the chosen code.
     */
    fun showLanguageDialog(
        title: String,
        items: ArrayList<String>,
        codes: ArrayList<String>,
        current: String,
            callback: ResultCallback2
    ) {
        val entries = Array<CharSequence>(items.size) { "" }
        val size = items.size
        for (i in 0 until size) {
            entries[i] = if (codes[i] == current) "\u2713  " + items[i] else items[i]
        }
        val builder = AlertDialog.Builder(activity)
        builder.a.U = title
        builder.f(entries, ItemClickListener(callback, codes, 0))
        builder.h(LanguageCode.getMyTitles(80), null)
        // Failures while showing the dialog are logged through d8_2.g rather than thrown.
        try {
            builder.p()
        } catch (e: Exception) {
            d8_2.g(e)
        }
    }

    companion object {
        /**
         * Returns a Pair2 of display titles and codes in matching order. It starts with autoTitle
         * paired with the empty code, so picking that entry stores an empty code and the label
         * falls back to its default title.
         */
        fun buildLanguageList(autoTitle: String): Pair2 {
            val titles = ArrayList<String>()
            val codes = ArrayList<String>()
            // Default entry with an empty code first
            titles.add(autoTitle)
            codes.add("")
            // Distinct language codes, skipping blank, "auto" and "und"
            try {
                val seen = HashSet<String>()
                val iterator = q10.o().iterator()
                while (iterator.hasNext()) {
                    val lang = (iterator.next() as dd_2).f
                    if (lang == null || StringUtils.isBlank(lang) || lang == "auto" || lang == "und") {
                        continue
                    }
                    if (seen.add(lang)) {
                        titles.add(formatLanguageName(lang))
                        codes.add(lang)
                    }
                }
            } catch (e: Exception) {
                d8_2.g(e)
            }
            return Pair2(titles, codes)
        }

        /**
         * Turns a code into a name in the default locale with its first letter uppercased.
         * Underscores become hyphens first, so a tag like pt_BR parses as pt-BR. A blank name or
         * any exception returns the tag unchanged.
         */
        fun formatLanguageName(tag: String): String {
            return try {
                val locale = Locale.forLanguageTag(NumberFormatUtils.replaceAll(tag, "_", "-"))
                val name = locale.getDisplayName(Locale.getDefault())
                if (name != null && !StringUtils.isBlank(name)) {
                    name.replaceFirstChar { it.uppercase(Locale.ROOT) }
                } else {
                    tag
                }
            } catch (e: Exception) {
                tag
            }
        }
    }
}
