package app.media2

import android.content.SharedPreferences
import org.telegram.messenger.AndroidUtilities

/**
 * Watches the settings preferences. A local change of a synced key records its change time and
 * schedules an upload a few seconds later; changes written while a backup is applied
 * ([CloudSettings.dirty]) are not recorded.
 */
class CloudListener : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == null || CloudSettings.dirty || !CloudSettings.isCloudKey(key)) return
        val times = CloudSettings.loadTimes()
        times[key] = System.currentTimeMillis()
        CloudSettings.saveTimes(times)
        AndroidUtilities.cancelRunOnUIThread(CloudSettings.queue)
        AndroidUtilities.runOnUIThread(CloudSettings.queue, 5000L)
    }
}
