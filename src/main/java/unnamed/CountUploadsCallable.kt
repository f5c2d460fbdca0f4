/*
 * Counts one conversation's uploads with a Room query on the owner's database and returns the
 * number.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** UploadDaoImpl.countUploads's query: how many uploads the conversation [conversationId] has (0 without a row). */
class CountUploadsCallable(
    private val owner: UploadDaoImpl,
    private val conversationId: String,
) : Callable<Int> {
    override fun call(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM native_messenger_upload WHERE conversation_id = ?", 1)
        statement.bindString(1, conversationId)
        val cursor = owner.database.query(statement)
        try {
            // COUNT(*) without GROUP BY yields one row, so the 0 branch only covers an empty
            // cursor.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // These run in finally, so a failing read still closes the cursor and releases the
            // pooled statement.
            cursor.close()
            statement.release()
        }
    }
}
