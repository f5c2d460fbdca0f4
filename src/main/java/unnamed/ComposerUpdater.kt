package unnamed

/** Compose's Updater ([NodeUpdater]) under the name some compiled layouts use. */
typealias ComposerUpdater = NodeUpdater
