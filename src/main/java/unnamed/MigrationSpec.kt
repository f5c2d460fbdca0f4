package unnamed

/** Room's AutoMigrationSpec under another name. */
typealias MigrationSpec = androidx.room.migration.AutoMigrationSpec
