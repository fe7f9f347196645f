/*
 * Provides isBaklavaOrLater as a static helper. It returns true on any build at API 33 or higher
 * and, on API 32, only for some pre-release codenames. Loading the object runs the init block,
 * which calls SdkExtensionRegistry for four extension keys on API 30 and above.
 */
package app.version

import android.os.Build
import app.compat.SdkExtensionRegistry
import java.util.Locale

object SdkVersionUtils {

    val baseLevel = 0

    // Queries the extension versions once when the class is loaded.
    init {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            SdkExtensionRegistry.extensionVersion(30)
        }
        if (sdk >= 30) {
            SdkExtensionRegistry.extensionVersion(31)
        }
        if (sdk >= 30) {
            SdkExtensionRegistry.extensionVersion(33)
        }
        if (sdk >= 30) {
            SdkExtensionRegistry.extensionVersion(1000000)
        }
    }

    @JvmStatic
    fun isBaklavaOrLater(): Boolean {
        // Starts at 0, but the check below always sets it to null, because the uppercased
        // "TIRAMISU" never equals "BAKLAVA".
        var targetLevel: Int? = 0
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 33) {
            // On API 32, a pre-release codename at or after "Tiramisu" also counts.
            if (sdk >= 32) {
                val codename = Build.VERSION.CODENAME
                if ("REL" != codename) {
                    val upperCodename = codename.uppercase(Locale.ROOT)
                    // This is 0 only when the codename is exactly BAKLAVA in any case. Otherwise
                    // it is null.
                    val codenameLevel: Int? = if (upperCodename == "BAKLAVA") targetLevel else null
                    if ("Tiramisu".uppercase(Locale.ROOT) != "BAKLAVA") {
                        targetLevel = null
                    }
                    if (codenameLevel != null && targetLevel != null) {
                        if (codenameLevel >= targetLevel) {
                            return true
                        }
                    } else if (codenameLevel == null && targetLevel == null) {
                        // Compares the codename with "TIRAMISU" character by character. For
                        // example, "UPSIDEDOWNCAKE" passes, while "S" fails because S sorts before
                        // T.
                        if (codename.uppercase(Locale.ROOT).compareTo("Tiramisu".uppercase(Locale.ROOT)) >= 0) {
                            return true
                        }
                    } else if (codenameLevel != null) {
                        // Reached for the codename BAKLAVA, since targetLevel is null at this
                        // point.
                        return true
                    }
                }
            }
            // Below API 32, and for release builds on API 32, the result is false.
            return false
        }
        return true
    }
}
