@file:Suppress("ClassName")

package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's open database (SupportSQLiteDatabase) under its lost name. */
typealias l81 = SupportSQLiteDatabase

/** execSQL under its lost name. */
fun SupportSQLiteDatabase.t(sql: String) = execSQL(sql)
