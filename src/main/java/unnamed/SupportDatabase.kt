package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteDatabase

/** androidx.sqlite's open database, under the names the generated databases, migrations and DAOs use. */
typealias SupportDatabase = androidx.sqlite.db.SupportSQLiteDatabase
typealias SupportSQLiteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
typealias SQLiteConnection = androidx.sqlite.db.SupportSQLiteDatabase
typealias SupportSQLiteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper

/** A compiled statement of a database (what compileStatement and a shared statement's acquire give). */
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
typealias SqlStatement2 = androidx.sqlite.db.SupportSQLiteStatement
typealias SQLiteStatement2 = androidx.sqlite.db.SupportSQLiteStatement

/** Room's pooled query with bind arguments. */
typealias SqlQuery = RoomSQLiteQuery

/** RoomSQLiteQuery.acquire with the argument count first. */
fun RoomSQLiteQuery.Companion.acquire(argumentCount: Int, query: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(query, argumentCount)

/** Runs each SQL statement in order on the database. */
object SqlExecutor {
    @JvmStatic
    fun execute(db: SupportSQLiteDatabase, vararg sql: String) {
        for (statement in sql) db.execSQL(statement)
    }
}

/** Room's helpers for generated SQL. */
object SQLUtil {
    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) = unnamed.dropFtsSyncTriggers(db)
}

/** Room's StringUtil with the count first: "?" placeholders separated by commas. */
object SqlPlaceholders {
    @JvmStatic
    fun append(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

object SqlStringUtil {
    @JvmStatic
    fun newStringBuilder(): StringBuilder = androidx.room.util.newStringBuilder()

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
