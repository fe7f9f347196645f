package app.media2

/** The settings cloud backup's store under the name the sync task uses: the same object as [CloudSettings]. */
typealias SettingsStore = CloudSettings
