package unnamed

/** The SupportSQLiteOpenHelper that a Room database opens its SQLite database with. */
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper
