package app.premium

/** The features screen's answer to a feature request; kind 1 ends the loading state. */
class FragmentCallback(val fragment: FeaturesFragment, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (kind) {
            1 -> {
                fragment.loading = false
                fragment.updateViews()
            }
        }
    }
}
