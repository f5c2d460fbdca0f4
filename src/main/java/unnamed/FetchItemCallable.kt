package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * The observed query of ActionMessageDao.fetchItem: each run (now and on every change of
 * `native_messenger_plus_actions`) reads all rows of [statement] (one conversation's plus actions,
 * ordered by `order`) as PlusActionLocal. The statement stays bound for the next run.
 */
internal class FetchItemCallable(
    private val dao: ActionMessageDao,
    private val statement: RoomSQLiteQuery,
) : Callable<List<PlusActionLocal>> {
    override fun call(): List<PlusActionLocal> {
        val cursor = dao.__db.query(statement)
        try {
            val conversationId = cursor.getColumnIndexOrThrow("conversation_id")
            val icon = cursor.getColumnIndexOrThrow("icon")
            val label = cursor.getColumnIndexOrThrow("label")
            val url = cursor.getColumnIndexOrThrow("url")
            val order = cursor.getColumnIndexOrThrow("order")
            val color = cursor.getColumnIndexOrThrow("color")
            val result = ArrayList<PlusActionLocal>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    PlusActionLocal(
                        order = cursor.getInt(order),
                        conversationId = cursor.getString(conversationId),
                        icon = cursor.getString(icon),
                        label = cursor.getString(label),
                        url = cursor.getString(url),
                        color = cursor.getString(color),
                    )
                )
            }
            return result
        } finally {
            cursor.close()
        }
    }
}
