package unnamed

/** The app data's view configuration under the name the app data response gives its field. */
typealias ViewConfiguration2 = ViewConfiguration
