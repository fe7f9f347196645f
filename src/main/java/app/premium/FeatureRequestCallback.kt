package app.premium

/**
 * The answer to the request for feature id on an account: the screen's callback ends the loading
 * state, and on success the screen's content is built again (ResultCallback2 kind 0).
 */
class FeatureRequestCallback(
    val callback: FragmentCallback,
    val account: Int,
    val id: Int,
    val fragment: FeaturesFragment,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        callback.invoke(success)
        val context = fragment.getParentActivity() ?: return
        ResultCallback2(0, fragment, context).invoke(success)
    }
}
