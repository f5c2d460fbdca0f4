package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's DBUtil under its lost name. */
object Oj0 {
    /** DBUtil.dropFtsSyncTriggers. */
    @JvmStatic
    fun a(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

    /** DBUtil.query: runs [query] on [db], copying the cursor into memory when [maybeCopy]. */
    @JvmStatic
    fun b(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = query(db, query, maybeCopy, null)
}
