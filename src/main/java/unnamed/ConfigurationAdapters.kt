package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/*
 * The native_messenger_configuration adapters MessengerConfigurationDao_Impl builds (as Room generates them for
 * the entity's @Insert, @Update, @Delete and @Upsert): the ten columns of the table MessengerDatabase_Impl
 * creates, in its order; the primary key is conversation_id.
 */

private const val CONFIGURATION_COLUMNS =
    "(`conversation_id`,`quick_actions_title`,`message_input_enabled`,`is_read_only`,`input_blocker_title`," +
        "`input_blocker_content`,`input_blocker_cta_label`,`input_blocker_cta_url`,`input_blocker_cta_icon`," +
        "`unread_message_counter`)"

private const val CONFIGURATION_UPDATE =
    "UPDATE OR ABORT `native_messenger_configuration` SET `conversation_id` = ?,`quick_actions_title` = ?," +
        "`message_input_enabled` = ?,`is_read_only` = ?,`input_blocker_title` = ?,`input_blocker_content` = ?," +
        "`input_blocker_cta_label` = ?,`input_blocker_cta_url` = ?,`input_blocker_cta_icon` = ?," +
        "`unread_message_counter` = ? WHERE `conversation_id` = ?"

/** Binds the row's ten columns, 1 to 10. */
private fun bindConfiguration(statement: SupportSQLiteStatement, entity: ConfigurationLocal) {
    statement.bindString(1, entity.conversationId)
    statement.bindString(2, entity.quickActionsTitle)
    statement.bindLong(3, if (entity.messageInputEnabled) 1L else 0L)
    statement.bindLong(4, if (entity.isReadOnly) 1L else 0L)
    statement.bindString(5, entity.inputBlockerTitle)
    statement.bindString(6, entity.inputBlockerContent)
    statement.bindString(7, entity.inputBlockerCtaLabel)
    statement.bindString(8, entity.inputBlockerCtaUrl)
    statement.bindString(9, entity.inputBlockerCtaIcon)
    statement.bindLong(10, entity.unreadMessagesCount.toLong())
}

/** Inserts a conversation's configuration, replacing the stored one. */
class ConfigurationInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ConfigurationLocal>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `native_messenger_configuration` $CONFIGURATION_COLUMNS VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationLocal) =
        bindConfiguration(statement, entity)
}

/** Updates the row of the entity's conversation_id. */
class ConfigurationUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ConfigurationLocal>(database) {

    override fun createQuery(): String = CONFIGURATION_UPDATE

    override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationLocal) {
        bindConfiguration(statement, entity)
        statement.bindString(11, entity.conversationId)
    }
}

/** Deletes the row of the entity's conversation_id. */
class ConfigurationDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ConfigurationLocal>(database) {

    override fun createQuery(): String = "DELETE FROM `native_messenger_configuration` WHERE `conversation_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationLocal) {
        statement.bindString(1, entity.conversationId)
    }
}

/**
 * Inserts a configuration, or updates the row with its conversation_id when one is stored (Room's upsert: an
 * insert whose unique-constraint failure falls back to the update).
 */
class ConfigurationUpsertAdapter(database: RoomDatabase) {
    private val adapter = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<ConfigurationLocal>(database) {
            override fun createQuery(): String =
                "INSERT INTO `native_messenger_configuration` $CONFIGURATION_COLUMNS VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationLocal) =
                bindConfiguration(statement, entity)
        },
        object : EntityDeletionOrUpdateAdapter<ConfigurationLocal>(database) {
            override fun createQuery(): String = CONFIGURATION_UPDATE.replace("UPDATE OR ABORT", "UPDATE")

            override fun bind(statement: SupportSQLiteStatement, entity: ConfigurationLocal) {
                bindConfiguration(statement, entity)
                statement.bindString(11, entity.conversationId)
            }
        },
    )

    /** Inserts [entity], or updates its conversation's row when one is stored. */
    fun upsert(entity: ConfigurationLocal) = adapter.upsert(entity)
}

/** The DAO's shared statement: deletes a conversation's configuration (its conversation_id bound as 1). */
class ConfigurationSharedStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = "DELETE FROM native_messenger_configuration WHERE conversation_id = ?"
}
