package app.premium

/** One premium feature listed on the features screen; id names it in its request. */
class FeatureItem(val id: Int, val title: String)
