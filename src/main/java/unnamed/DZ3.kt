package unnamed

/** androidx.sqlite's SupportSQLiteOpenHelper under its lost name. */
typealias DZ3 = androidx.sqlite.db.SupportSQLiteOpenHelper
