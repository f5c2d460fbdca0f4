package unnamed

/**
 * An open SQLite database as Room's open helper hands it out: androidx's SupportSQLiteDatabase.
 */
typealias DatabaseConnection = androidx.sqlite.db.SupportSQLiteDatabase
