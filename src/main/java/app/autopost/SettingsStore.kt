package app.autopost

/** What a folder run calls when it ends (the name the folder workers use). */
typealias SettingsStore = (RequestResult) -> Unit
