package unnamed

/** The mover messenger's mark-as-hired calls (DaggerMoverPluginComponent hands MessengerViewModel a RefreshRunner here). */
typealias MarkAsHiredRepository = RefreshRunner
