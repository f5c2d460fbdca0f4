package unnamed

/** The plugin databases' base (RoomDatabaseBase), under the name the craftsmen database extends. */
typealias BaseDatabase = RoomDatabaseBase
