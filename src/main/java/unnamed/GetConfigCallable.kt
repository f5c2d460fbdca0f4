package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of QuickActionDao_Impl.unsubscribe: each run (now and on every change of
 * `native_messenger_quick_actions`) reads all rows of [query] (one conversation's quick actions,
 * ordered by `order`) as QuickActionLocal. The query stays bound for the next run.
 */
internal class GetConfigCallable(
    private val dao: QuickActionDao_Impl,
    private val query: RoomSqlQuery,
) : Callable<List<QuickActionLocal>> {
    override fun call(): List<QuickActionLocal> {
        val cursor = dao.__db.query(query.query)
        try {
            val conversationId = cursor.getColumnIndexOrThrow("conversation_id")
            val icon = cursor.getColumnIndexOrThrow("icon")
            val label = cursor.getColumnIndexOrThrow("label")
            val url = cursor.getColumnIndexOrThrow("url")
            val order = cursor.getColumnIndexOrThrow("order")
            val color = cursor.getColumnIndexOrThrow("color")
            val result = ArrayList<QuickActionLocal>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    QuickActionLocal(
                        conversationId = cursor.getString(conversationId),
                        icon = cursor.getString(icon),
                        label = cursor.getString(label),
                        url = cursor.getString(url),
                        order = cursor.getInt(order),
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
