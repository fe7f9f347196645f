package org.renrarix.ads

/** A sponsored search result and the platform it came from. */
class AdSearchResult(@JvmField val platform: String?)
