/*
 * Gates adding another account against a premium-dependent limit and builds gradient-backed icons.
 * showLimitDialog opens the account fragment on the first inactive slot while the activated count
 * is under the limit. Otherwise it shows an alert whose text and buttons depend on
 * hasActivePremium. That check reports premium if any activated account among the 32 slots has it
 * active.
 */
package app.premium

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chatgram.messenger.R
import org.renrarix.utils.LanguageCode
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.LocaleController
import org.telegram.messenger.UserConfig
import org.telegram.ui.ActionBar.AlertDialog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.PremiumAccountFragment

object PremiumLimitDialogs {

    /**
     * Three opaque ARGB colours, exposed as a static field for Java callers; createGradientIcon
     * takes its colours as a parameter instead.
     */
    @JvmField
    val gradientColors = intArrayOf(0xFF2F80FF.toInt(), 0xFF5B5BF5.toInt(), 0xFF9B4DFF.toInt())

    @JvmStatic
    fun showLimitDialog(fragment: BaseFragment) {
        // Stays -1 when all 32 slots are activated, which forces the dialog path even when the
        // count check would pass.
        var emptySlot = -1

        for (i in 0 until 32) {
            if (!UserConfig.getInstance(i).isClientActivated) {
                emptySlot = i
                break
            }
        }

        // Premium allows up to 32 accounts, otherwise 10
        if (emptySlot >= 0 && UserConfig.getActivatedAccountsCount() < (if (hasActivePremium()) 32 else 10)) {
            fragment.presentFragment(PremiumAccountFragment(emptySlot))
            return
        }

        // Used only to format the messages; the free limit of 10 is written inline.
        val maxAccounts = 32

        // Without an attached activity, no dialog can be built, so the call ends silently.
        val activity = fragment.parentActivity ?: return

        val builder = AlertDialog.Builder(activity)
        builder.params.title = LanguageCode.getMyTitles(600)

        if (hasActivePremium()) {
            builder.params.message = String.format(LanguageCode.getMyTitles(603), maxAccounts)
            builder.setPositiveButton(LocaleController.getString(R.string.OK, null), null)
        } else {
            // The free-tier text receives the free limit 10 and the maximum 32, and the positive
            // button hands the fragment to ShowPremiumClickListener.
            builder.params.message = String.format(LanguageCode.getMyTitles(601), 10, maxAccounts)
            builder.setPositiveButton(LanguageCode.getMyTitles(602), ShowPremiumClickListener(fragment))
            builder.setNegativeButton(LanguageCode.getMyTitles(581), null)
        }

        fragment.showDialog(builder.params)
    }

    @JvmStatic
    fun hasActivePremium(): Boolean {
        for (i in 0 until 32) {
            if (UserConfig.getInstance(i).isClientActivated && PremiumManager.isPremiumActive(i)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun createGradientIcon(context: Context, icon: Int, gradientColors: IntArray, size: Int, insets: Int): ImageView {
        val v = com.google.android.recaptcha.internal.a_2.g(context, icon)
        v.scaleType = ImageView.ScaleType.CENTER_INSIDE
        v.setColorFilter(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN))
        // The gap is halved with integer division before the dp conversion: size 40 and insets 24
        // give dp(8) on each side, and an odd gap such as 17 drops the remainder to 8.
        val padding = AndroidUtilities.dp(((size - insets) / 2).toFloat())
        v.setPadding(padding, padding, padding, padding)

        val gradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors)
        // Rounds the corners to 27% of size, so size 40 gives dp(10.8).
        gradient.cornerRadius = AndroidUtilities.dp(size * 0.27f).toFloat()
        v.background = gradient
        return v
    }
}
