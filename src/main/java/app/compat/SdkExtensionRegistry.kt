package app.compat

import android.os.ext.SdkExtensions

/**
 * Reads the version of an SDK extension on devices that have extensions (API 30 and up).
 */
object SdkExtensionRegistry {
    fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
