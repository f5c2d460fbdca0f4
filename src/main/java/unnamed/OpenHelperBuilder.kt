package unnamed

/** The configuration a SupportSQLiteOpenHelper.Factory creates a helper from. */
typealias OpenHelperBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
