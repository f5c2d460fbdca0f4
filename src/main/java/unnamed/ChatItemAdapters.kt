/*
 * Two Room adapters for the chat_item table, both keyed by enquiry_id: one deletes rows and one
 * rewrites a row's columns. Each fills its SQL's ? slots from a ProfileModel in bind, and those
 * 1-based slot numbers must match the order of placeholders in createQuery. Room calls createQuery
 * for the statement, then calls bind once per entity before running it.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Room's delete adapter of the chat_item table (ChatsDaoImpl); the key is `enquiry_id`. */
class ChatItemDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ProfileModel>(database) {
    /**
     * The only placeholder is the key, so a row is removed only when its enquiry_id equals the
     * entity's.
     */
    override fun createQuery(): String = "DELETE FROM `chat_item` WHERE `enquiry_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileModel) {
        statement.bindString(1, entity.enquiryId)
    }

    /** Room's handleMultiple under the name ChatCountCallable calls: deletes the given chats, returns the count. */
    fun deleteAll(entities: Iterable<ProfileModel>): Int = handleMultiple(entities)
}

/** Room's update adapter of the chat_item table (ChatsDaoImpl): every column of the row with the chat's `enquiry_id`. */
class ChatItemAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ProfileModel>(database) {
    /**
     * OR ABORT makes SQLite stop this statement and undo its changes on a constraint violation.
     * enquiry_id appears twice: in SET at slot 2 and in WHERE at slot 28. Both get the same value,
     * so the key is written back unchanged.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `chat_item` SET `quote_id` = ?,`enquiry_id` = ?,`product_code` = ?,`chat_status` = ?," +
            "`job_global_state` = ?,`updated_at` = ?,`precise_updated_at` = ?,`precise_updated_at_millis` = ?," +
            "`match_type` = ?,`first_name` = ?,`last_name` = ?,`service_title` = ?,`service_subtitle` = ?," +
            "`postcode` = ?,`city` = ?,`unread_messages_count` = ?,`input_field_status` = ?,`messenger_url` = ?," +
            "`enquiry_detail_url` = ?,`quote_insights_url` = ?,`read_only` = ?,`archived` = ?,`favored` = ?," +
            "`latest_message_created_at` = ?,`latest_message_text` = ?,`latest_message_read_at` = ?," +
            "`latest_message_recipient_type` = ? WHERE `enquiry_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileModel) {
        statement.bindString(1, entity.quoteId)
        statement.bindString(2, entity.enquiryId)
        statement.bindString(3, entity.productCode)
        bindText(statement, 4, entity.chatStatus)
        bindText(statement, 5, entity.jobGlobalState)
        bindText(statement, 6, entity.updatedAt)
        bindText(statement, 7, entity.preciseUpdatedAt)
        // A missing number goes in as SQL NULL, because a null Long can't be passed to bindLong.
        entity.preciseUpdatedAtMillis?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
        bindText(statement, 9, entity.matchType)
        bindText(statement, 10, entity.firstName)
        bindText(statement, 11, entity.lastName)
        bindText(statement, 12, entity.serviceTitle)
        bindText(statement, 13, entity.serviceSubtitle)
        bindText(statement, 14, entity.postcode)
        bindText(statement, 15, entity.city)
        // The Int count is widened to Long, because bindLong is the only integer binder.
        entity.unreadMessagesCount?.let { statement.bindLong(16, it.toLong()) } ?: statement.bindNull(16)
        bindText(statement, 17, entity.inputFieldStatus)
        bindText(statement, 18, entity.messengerUrl)
        bindText(statement, 19, entity.enquiryDetailUrl)
        bindText(statement, 20, entity.quoteInsightsUrl)
        // Booleans are stored as integers. For example, archived = true binds 1 into slot 22.
        statement.bindLong(21, if (entity.readOnly) 1L else 0L)
        statement.bindLong(22, if (entity.archived) 1L else 0L)
        statement.bindLong(23, if (entity.favored) 1L else 0L)
        bindText(statement, 24, entity.latestMessageCreatedAt)
        bindText(statement, 25, entity.latestMessageText)
        bindText(statement, 26, entity.latestMessageReadAt)
        bindText(statement, 27, entity.latestMessageRecipientType)
        // This is the WHERE key that picks which row to update.
        statement.bindString(28, entity.enquiryId)
    }

    /**
     * Used for 19 of the 28 slots: null becomes SQL NULL, otherwise the string is bound.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
