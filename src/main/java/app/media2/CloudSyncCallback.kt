package app.media2

/**
 * Kind 0: takes the account's scheduled messages to itself, fetched by [CloudSettings.syncAccount],
 * and hands them to the auto-post restore (SettingsSyncTask kind 1) and then to the settings backup
 * (SettingsSyncTask kind 0), which ends the sync.
 */
class CloudSyncCallback(private val account: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(messages: Any?): Any? {
        SettingsSyncTask(account, 1).invoke(messages)
        SettingsSyncTask(account, 0).invoke(messages)
        return Unit
    }
}
