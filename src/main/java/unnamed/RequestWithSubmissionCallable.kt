package unnamed

import android.database.Cursor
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
                return cursor.firstConfigurationOrNull()
            } finally {
                cursor.close()
            }
        } finally {
            query.release()
        }
    }
}

/** The first row of a native_messenger_configuration query as a ConfigurationLocal; null when there is none. */
internal fun Cursor.firstConfigurationOrNull(): ConfigurationLocal? {
    if (!moveToFirst()) return null
    return ConfigurationLocal(
        conversationId = getString(getColumnIndexOrThrow("conversation_id")),
        quickActionsTitle = getString(getColumnIndexOrThrow("quick_actions_title")),
        messageInputEnabled = getInt(getColumnIndexOrThrow("message_input_enabled")) != 0,
        isReadOnly = getInt(getColumnIndexOrThrow("is_read_only")) != 0,
        inputBlockerTitle = getString(getColumnIndexOrThrow("input_blocker_title")),
        inputBlockerContent = getString(getColumnIndexOrThrow("input_blocker_content")),
        inputBlockerCtaLabel = getString(getColumnIndexOrThrow("input_blocker_cta_label")),
        inputBlockerCtaUrl = getString(getColumnIndexOrThrow("input_blocker_cta_url")),
        inputBlockerCtaIcon = getString(getColumnIndexOrThrow("input_blocker_cta_icon")),
        unreadMessagesCount = getInt(getColumnIndexOrThrow("unread_message_counter")),
    )
}
