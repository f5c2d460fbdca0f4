package unnamed

import android.database.Cursor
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
    override fun call(): List<PlusActionLocal> =
        dao.__db.query(statement).actionRows { conversationId, icon, label, url, order, color ->
            PlusActionLocal(order, conversationId, icon, label, url, color)
        }
}

/**
 * All rows of an actions table's query (plus actions, quick actions: `conversation_id`, `icon`, `label`, `url`,
 * `order`, `color`), each made by [row]; the cursor is closed.
 */
internal fun <T> Cursor.actionRows(
    row: (conversationId: String, icon: String, label: String, url: String, order: Int, color: String) -> T,
): List<T> {
    try {
        val conversationId = getColumnIndexOrThrow("conversation_id")
        val icon = getColumnIndexOrThrow("icon")
        val label = getColumnIndexOrThrow("label")
        val url = getColumnIndexOrThrow("url")
        val order = getColumnIndexOrThrow("order")
        val color = getColumnIndexOrThrow("color")
        val result = ArrayList<T>(count)
        while (moveToNext()) {
            result.add(
                row(getString(conversationId), getString(icon), getString(label), getString(url), getInt(order), getString(color))
            )
        }
        return result
    } finally {
        close()
    }
}
