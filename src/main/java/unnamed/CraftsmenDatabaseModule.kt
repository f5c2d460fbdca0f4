package unnamed

/** The craftsmen graph's database module (the one CraftsmenComponent builds), as its DAO providers name it. */
typealias CraftsmenDatabaseModule = CraftsmenComponent.DatabaseModule
