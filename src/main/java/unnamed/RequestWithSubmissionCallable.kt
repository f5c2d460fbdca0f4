package unnamed

import java.util.concurrent.Callable

/**
 * MessengerConfigurationDao_Impl.requestWithSubmission's work: reads the stored configuration of
 * [conversationId] once (SELECT * FROM native_messenger_configuration WHERE conversation_id = ?);
 * null when no row is stored. The id is a bound parameter; the query is released after the read.
 */
internal class RequestWithSubmissionCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val conversationId: String?,
) : Callable<ConfigurationLocal?> {
    override fun call(): ConfigurationLocal? {
        val query = RoomSqlQuery.acquire(1, "SELECT * FROM native_messenger_configuration WHERE conversation_id = ?")
        if (conversationId == null) query.bindNull(1) else query.bindString(1, conversationId)
        try {
            val cursor = dao.database.query(query.query)
            try {
                if (!cursor.moveToFirst()) return null
                return ConfigurationLocal(
                    conversationId = cursor.getString(cursor.getColumnIndexOrThrow("conversation_id")),
                    quickActionsTitle = cursor.getString(cursor.getColumnIndexOrThrow("quick_actions_title")),
                    messageInputEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("message_input_enabled")) != 0,
                    isReadOnly = cursor.getInt(cursor.getColumnIndexOrThrow("is_read_only")) != 0,
                    inputBlockerTitle = cursor.getString(cursor.getColumnIndexOrThrow("input_blocker_title")),
                    inputBlockerContent = cursor.getString(cursor.getColumnIndexOrThrow("input_blocker_content")),
                    inputBlockerCtaLabel = cursor.getString(cursor.getColumnIndexOrThrow("input_blocker_cta_label")),
                    inputBlockerCtaUrl = cursor.getString(cursor.getColumnIndexOrThrow("input_blocker_cta_url")),
                    inputBlockerCtaIcon = cursor.getString(cursor.getColumnIndexOrThrow("input_blocker_cta_icon")),
                    unreadMessagesCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_message_counter")),
                )
            } finally {
                cursor.close()
            }
        } finally {
            query.release()
        }
    }
}
