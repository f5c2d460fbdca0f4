package unnamed

/** The SQLite open helper that a Room database creates (CraftsmenDatabase_Impl.createOpenHelper). */
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
