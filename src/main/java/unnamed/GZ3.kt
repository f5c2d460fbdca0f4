package unnamed

import androidx.sqlite.db.SupportSQLiteStatement

/** SQLite's compiled statement under its lost name. */
typealias GZ3 = SupportSQLiteStatement
