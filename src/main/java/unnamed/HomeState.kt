package unnamed

/** The settings' home entry (tab and view) under the name the app link configurations give it. */
typealias HomeState = Home
