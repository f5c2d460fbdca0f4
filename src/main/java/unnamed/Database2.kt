package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The base of the app's Room databases: Room's RoomDatabase, as a class so that the Java DAOs can
 * name it. Kotlin code reaches Room's nested types (Callback, JournalMode)
 * through RoomDatabase. The one-letter members are RoomDatabase's transaction calls under the
 * names the Java DAOs use.
 */
abstract class Database2 : RoomDatabase() {
    fun c() = beginTransaction()

    fun s() = setTransactionSuccessful()

    fun m() = endTransaction()

    fun assertNotSuspended() = assertNotSuspendingTransaction()

    /** RoomDatabase's isOpen in the call form the hand-written DAOs use (another JVM name than its getter). */
    @JvmName("isOpenNow")
    fun isOpen(): Boolean = isOpen

    companion object {
        /** Room's DBUtil query ([DbUtil.query]) in the static form the chips DAO calls. */
        @JvmStatic
        fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = DbUtil.query(db, query, maybeCopy)
    }
}
