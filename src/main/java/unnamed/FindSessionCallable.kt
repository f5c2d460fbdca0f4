package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of MessengerConfigurationDao_Impl.findSession: each run (now and on every
 * change of `native_messenger_configuration`) reads the first row of [statement] (the
 * conversation's stored configuration) with the same column mapping as RequestWithSubmissionCallable;
 * null when none is stored. The statement stays bound for the next run.
 */
internal class FindSessionCallable(
    private val dao: MessengerConfigurationDao_Impl,
    private val statement: RoomSqlQuery,
) : Callable<ConfigurationLocal?> {
    override fun call(): ConfigurationLocal? {
        val cursor = dao.database.query(statement.query)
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
    }
}
