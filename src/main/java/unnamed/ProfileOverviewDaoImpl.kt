/*
 * Stores and observes lessons profile overviews in the profile_overview table, one row per profile
 * id holding its JSON response. Every write runs through CoroutinesRoom.execute inside a database
 * transaction. The two deletes reuse shared statements that are acquired and released around each
 * call, and save goes through an insertion adapter. getStore returns a flow that Room re-queries
 * whenever the table is invalidated, mapping each cursor row to a ProfileOverviewLocal.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room implementation of [ProfileOverviewDao] over the lessons database.
 */
internal class ProfileOverviewDaoImpl(private val db: RoomDatabase) : ProfileOverviewDao {

    /** A stored overview of the same profile is replaced. */
    private val insertAdapter = object : EntityInsertionAdapter<ProfileOverviewLocal>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `profile_overview` (`profileId`,`jsonResponse`) VALUES (?,?)"

        // Binds the id to the first placeholder and the JSON to the second, matching the column
        // order in the query.
        override fun bind(statement: SupportSQLiteStatement, entity: ProfileOverviewLocal) {
            statement.bindString(1, entity.profileId)
            statement.bindString(2, entity.jsonResponse)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "DELETE FROM profile_overview"
    }

    private val deleteByIdStatement = object : SharedSQLiteStatement(db) {
        // The single placeholder is bound to the requested id on each deleteById call.
        override fun createQuery(): String = "DELETE FROM profile_overview WHERE profileId = ?"
    }

    /**
     * With inTransaction true, Room runs the block on its transaction dispatcher.
     */
    override suspend fun deleteById(profileId: String) {
        CoroutinesRoom.execute(db, true, Callable {
            // The outer finally releases the statement even if the delete throws, so the next call
            // can acquire it again.
            val statement = deleteByIdStatement.acquire()
            statement.bindString(1, profileId)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // Without this mark, endTransaction rolls the delete back.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteByIdStatement.release(statement)
            }
        })
    }

    override suspend fun save(profileOverview: ProfileOverviewLocal) {
        // In a transaction, as the deletes: its end tells the invalidation tracker, so getStore emits the new entry.
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertAdapter.insert(profileOverview)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Follows the same pattern as deleteById, but binds nothing and empties the whole table.
     */
    override suspend fun deleteAll() {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    /** Emits every stored overview now and again after each change of the table. */
    override fun getStore(): Flow<List<ProfileOverviewLocal>> {
        // The query is acquired once per getStore call, and every later re-query reuses it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM profile_overview", 0)
        // The reads run outside a transaction, and only changes to profile_overview trigger a new
        // emission.
        return CoroutinesRoom.createFlow(db, false, arrayOf("profile_overview"), Callable {
            db.query(query).use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow("profileId")
                val jsonIndex = cursor.getColumnIndexOrThrow("jsonResponse")
                // An empty table yields an empty list, which is still emitted.
                buildList {
                    while (cursor.moveToNext()) {
                        add(ProfileOverviewLocal(cursor.getString(idIndex), cursor.getString(jsonIndex)))
                    }
                }
            }
        })
    }
}
