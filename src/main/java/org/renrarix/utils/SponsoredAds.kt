package org.renrarix.utils

/**
 * The app's sponsored-ads holder, made once through LazyFactory index 22. No member of it is used in
 * the code yet.
 */
class SponsoredAds private constructor() {
    companion object {
        @JvmStatic
        fun create(): SponsoredAds = SponsoredAds()
    }
}
