/*
 * Maps an integer index to one piece of work, run each time the instance is invoked as a
 * no-argument function. Some indices build and return an object: preferences, the installed
 * version name, an OkHttp client, an ApiService, Firestore, decoded bitmaps, or a folder icon map.
 * Others act on RouletteManager's shared call state and return Unit. Callers cast the Any? result
 * to the type their index yields, as MaintenanceChecker does for indices 0 and 1. Each invoke runs
 * its branch again, so any caching is up to the caller.
 */
package app.config

import ac.o_2
import android.content.Context
import android.graphics.BitmapFactory
import api.ApiService
import api.AuthInterceptor
import com.chatgram.messenger.R
import com.google.firebase.firestore.FirebaseFirestore
import app.folders.FolderIcons
import app.cancellation.s0
import okhttp3.OkHttpClient
import okhttp3.internal.Util
import ol.a_2
import org.renrarix.utils.ApkCard
import org.renrarix.utils.CameraSituation
import org.renrarix.utils.GhostRead
import org.renrarix.utils.MessageReminder
import org.renrarix.utils.OneTimeVoice
import org.renrarix.utils.RetrofitClientForDemoNumber
import org.renrarix.utils.SponsoredAds
import org.telegram.messenger.d8_2
import org.telegram.messenger.v0_2
import org.telegram.ui.ActionBar.BaseFragment
import org.webrtc.e_2
import pl.c_2
import app.roulette.CallState
import app.roulette.RouletteManager

// Initializers and actions selected by index.
class LazyFactory(val index: Int) : () -> Any? {

    /**
     * The fragment argument is ignored; only the index picks the branch.
     */
    constructor(index: Int, fragment: BaseFragment) : this(index)

    /**
     * Any index not listed, whether negative or above 28, falls to the else branch and returns the
     * Firestore instance, like index 25.
     */
    override fun invoke(): Any? = when (index) {
        0 -> v0_2.b.getSharedPreferences("chitgram_update", Context.MODE_PRIVATE)
        // A null versionName or any package manager failure yields "0", so callers always get a
        // non-null String. The exception is passed to d8_2.g before the fallback.
        1 -> try {
            val oc = v0_2.b
            @Suppress("DEPRECATION")
            oc.packageManager.getPackageInfo(oc.packageName, 0).versionName ?: "0"
        } catch (e: Exception) {
            d8_2.g(e)
            "0"
        }
        2 -> v0_2.b.getSharedPreferences("", Context.MODE_PRIVATE)
        3 -> Unit
        4 -> {
            RouletteManager.sendContactOffer()
            Unit
        }
        5 -> {
            RouletteManager.sendContactOffer()
            Unit
        }
        6 -> {
            // Branches on the enum ordinal, not the constant name. Ordinal 3 cancels a search, 4
            // and 5 leave a call, and any other state is left as it is. Reordering CallState's
            // constants changes which action runs.
            when (RouletteManager.state.ordinal) {
                3 -> RouletteManager.cancelSearch()
                4, 5 -> RouletteManager.leaveCall()
            }
            Unit
        }
        7 -> {
            when (RouletteManager.state.ordinal) {
                3 -> RouletteManager.cancelSearch()
                4, 5 -> RouletteManager.leaveCall()
            }
            Unit
        }
        8 -> {
            RouletteManager.cancelSearch()
            Unit
        }
        9 -> {
            RouletteManager.blockPartner()
            Unit
        }
        10 -> {
            // Only a finished call (ENDED or ERROR) is reset to IDLE, and listeners are notified
            // only when the state was actually changed.
            if (RouletteManager.state == CallState.ENDED || RouletteManager.state == CallState.ERROR) {
                RouletteManager.state = CallState.IDLE
                RouletteManager.endReason = null
                RouletteManager.notifyStateChanged()
            }
            Unit
        }
        // Clears the last end reason and error text. With a live connection it returns straight to
        // IDLE and notifies listeners; otherwise it leaves the state unchanged and calls
        // connectToServer.
        11 -> {
            RouletteManager.endReason = null
            RouletteManager.errorText = null
            if (RouletteManager.connected) {
                RouletteManager.state = CallState.IDLE
                RouletteManager.notifyStateChanged()
            } else {
                RouletteManager.connectToServer()
            }
            Unit
        }
        12 -> {
            RouletteManager.endReason = null
            RouletteManager.errorText = null
            if (RouletteManager.connected) {
                RouletteManager.state = CallState.IDLE
                RouletteManager.notifyStateChanged()
            } else {
                RouletteManager.connectToServer()
            }
            Unit
        }
        13 -> {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(15L, java.util.concurrent.TimeUnit.SECONDS)
            // A read timeout of zero means no read limit, so reads may block indefinitely, while
            // connecting still fails after 15 seconds.
            builder.readTimeout(0L, java.util.concurrent.TimeUnit.SECONDS)
            builder.build()
        }
        14 -> e_2.b()
        15 -> {
            // Leaves only while a call is connecting or running; in any other state this does
            // nothing, unlike index 6, which also cancels a search.
            if (RouletteManager.state == CallState.CONNECTING || RouletteManager.state == CallState.IN_CALL) {
                RouletteManager.leaveCall()
            }
            Unit
        }
        // Indices 16, 18, 19, 20 and 21 return the objects themselves, while 17 and 22 call
        // create().
        16 -> ApkCard
        17 -> CameraSituation.create()
        18 -> GhostRead
        19 -> MessageReminder
        20 -> OneTimeVoice
        21 -> RetrofitClientForDemoNumber
        22 -> SponsoredAds.create()
        23 -> {
            // Resource entry name of each folder icon mapped to its id.
            val folderIconIds = FolderIcons.folderIconIds
            // Keys by entry name, so if two ids share an entry name, only the later id is kept.
            folderIconIds.associateBy { FolderIcons.context.resources.getResourceEntryName(it) }
        }
        24 -> {
            val builder = OkHttpClient.Builder()
            // Every request sent through this client passes through AuthInterceptor.
            val authInterceptor = AuthInterceptor()
            builder.addInterceptor(authInterceptor)
            val client = builder.build()
            val retrofitBuilder = s0()
            retrofitBuilder.a("http://api.example:8420/")
            retrofitBuilder.b = client
            val converterFactories = retrofitBuilder.d
            converterFactories.add(c_2())
            val gsonBuilder = o_2()
            gsonBuilder.k = 1
            val gson = gsonBuilder.a()
            converterFactories.add(a_2(gson))
            retrofitBuilder.b().b(ApiService::class.java) as ApiService
        }
        25 -> FirebaseFirestore.getInstance()
        26 -> v0_2.b.getSharedPreferences("", Context.MODE_PRIVATE)
        // Decodes a new Bitmap on every invoke; indices 27 and 28 differ only in the drawable.
        27 -> BitmapFactory.decodeResource(v0_2.b.resources, R.drawable.chitgram_badge_tile)
        28 -> BitmapFactory.decodeResource(v0_2.b.resources, R.drawable.chitgram_badge_plane)
        else -> FirebaseFirestore.getInstance()
    }
}
