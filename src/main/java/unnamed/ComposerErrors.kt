package unnamed

/** The composer's error helpers (invalidApplier) under the name the insights content calls them by. */
typealias ComposerErrors = ComposeErrors
