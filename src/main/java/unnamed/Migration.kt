package unnamed

/** Room's Migration, which the databases of this package name without an import. */
typealias Migration = androidx.room.migration.Migration
