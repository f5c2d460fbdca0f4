package unnamed

/** The view model whose overflow menu [SelectionSyncJob] keeps in step with the notification counts. */
internal typealias SelectionSyncOwner = ProfileSettingsViewModel
