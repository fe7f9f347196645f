package app.async

import app.username.UsernameFragment

/** A deferred step; [kind] picks it. Kind 19 looks up the name typed on the username screen. */
class ResolveRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        UsernameFragment.resolveUsername(target as UsernameFragment)
    }
}
