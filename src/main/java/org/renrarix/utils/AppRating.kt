/*
 * Decides when to show the Play in-app review prompt, and offers ways to open or share the store
 * page. onChatListShown counts each distinct calendar day once in preferences. It asks only after
 * 3 active days, at most 3 times, at least 30 days apart, and only for installs from the Play
 * Store. Each ask is recorded before launch runs after a 2.5 s delay. launch requests a review
 * flow and starts it if the request succeeds and the activity is still open.
 */
package org.renrarix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build

import com.google.android.play.core.review.ReviewManagerFactory

import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader
import org.telegram.messenger.FileLog
import org.telegram.ui.ActionBar.BaseFragment
import org.telegram.ui.Components.cp0

/**
 * AppRating — Play In‑App Review orqali baholash so'rovi.
 */
object AppRating {

    private const val PREF = "db"
    private const val K_ASKS = "rate_asks"           // so'rov soni

    private const val K_DAYS = "rate_days"           // faollik kunlari soni
    private const val K_LAST_DAY = "rate_last_day"   // oxirgi hisobga olingan kun
    private const val K_ASKED_DAY = "rate_asked_day" // oxirgi so'rov kuni

    private const val MIN_DAYS = 3      // so'rashdan oldin kamida shuncha faol kun
    private const val MAX_ASKS = 3      // ko'pi bilan so'rovlar soni
    private const val GAP_DAYS = 30     // so'rovlar orasida eng kamida kun

    private const val PLAY_PACKAGE = "com.android.vending"
    /** Play Store sahifasi havolasi. */
    const val PLAY_URL = "https://play.google.com/store/apps/details?id=com.chatgram.messenger"

    /**
     * Whole days since the epoch in UTC, so the day changes at UTC midnight, not local midnight.
     */
    private fun today(): Long = System.currentTimeMillis() / 86_400_000L

    @Suppress("DEPRECATION")
    private fun installedFromPlay(ctx: Context): Boolean = try {
        // On API 30 and above, getInstallSourceInfo is used; older versions use the deprecated
        // getInstallerPackageName.
        val installer = if (Build.VERSION.SDK_INT >= 30) {
            ctx.packageManager.getInstallSourceInfo(ctx.packageName).installingPackageName
        } else {
            ctx.packageManager.getInstallerPackageName(ctx.packageName)
        }
        installer == PLAY_PACKAGE
    } catch (e: Exception) {
        // Any lookup failure counts as not installed from Play.
        false
    }

    /** Faol kunlarni hisoblaydi va shartlar bajarilsa Play review oynasini ochadi. */
    @JvmStatic
    fun onChatListShown(act: Activity?) {
        if (act == null) return
        val p = prefs()
        val t = today()
        // Kuniga 1 marta — bir xil kunda qayta qo'shilmaydi
        if (p.getLong(K_LAST_DAY, -1) != t) {
            p.edit().putLong(K_LAST_DAY, t).putInt(K_DAYS, p.getInt(K_DAYS, 0) + 1).apply()
        }
        val days = p.getInt(K_DAYS, 0)
        val asks = p.getInt(K_ASKS, 0)

        // For example, when the chat list is opened on three separate days, days reaches 3 and the
        // first ask happens on the third day.
        if (days < MIN_DAYS || asks >= MAX_ASKS) return
        // After the first ask, the next one waits until at least 30 days have passed since the day
        // of the last ask.
        if (asks > 0 && t - p.getLong(K_ASKED_DAY, 0) < GAP_DAYS) return
        if (!installedFromPlay(act)) return

        // The ask is counted before the delayed launch, so it still counts if the flow later fails
        // or never shows.
        p.edit().putLong(K_ASKED_DAY, t).putInt(K_ASKS, asks + 1).apply()
        // Darhol emas — 2.5 soniyadan keyin
        AndroidUtilities.runOnUIThread(Runnable { launch(act) }, 2500L)
    }

    private fun prefs(): SharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences(PREF, 0)

    /** Play Store havolasini ulashish oynasi. */
    @JvmStatic
    fun share(fragment: BaseFragment) {
        val a = fragment.parentActivity ?: return
        val text = LanguageCode.getMyTitles(606) + "\n" + PLAY_URL
        fragment.showDialog(cp0.Q0(a, null, text, false, PLAY_URL))
    }

    private fun launch(act: Activity) {
        // The delayed call may run after the activity has closed, so it returns without doing
        // anything in that case.
        if (act.isFinishing || act.isDestroyed) return
        try {
            val app = act.applicationContext ?: act
            val manager = ReviewManagerFactory.create(app)
            // The review flow is launched only when the request succeeds and the activity is still
            // open. Failures inside the task are not logged.
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful && !act.isFinishing) {
                    manager.launchReviewFlow(act, task.result)
                }
            }
        } catch (e: Exception) {
            FileLog.e(e)
        }
    }

    /** Play Store sahifasini ochadi; market:// ishlamasa — https havola. */
    @JvmStatic
    fun openPlayPage(ctx: Context) {
        val pkg = ctx.packageName
        try {
            ctx.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
                    .setPackage(PLAY_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            try {
                ctx.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_URL))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e1: Exception) {
                // Only logged when neither intent can be started.
                FileLog.e(e1)
            }
        }
    }
}
