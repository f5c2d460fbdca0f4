package unnamed

/** The core's navigation service (AppServices.navigator) under the name the lessons links' navigation gives it. */
typealias TypesettingSystem = FileStore
