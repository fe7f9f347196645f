package app.listener

import app.autopost2.ScheduleFragment
import org.telegram.ui.ActionBar.u1_2
import org.telegram.ui.ActionBar.x1_2

/** A dialog button listener; [kind] 25 confirms deleting the auto-post task [owner] shows. */
class SuccessListener(private val owner: Any?, private val kind: Int) : u1_2 {
    override fun g(dialog: x1_2?, which: Int) {
        when (kind) {
            25 -> (owner as ScheduleFragment).syncAndFinish()
        }
    }
}
