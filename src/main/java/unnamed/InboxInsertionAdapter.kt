package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.mover.datasource.database.Database_Impl
import kotlinx.serialization.builtins.ListSerializer

/**
 * Writes a mover inbox tile ([Inbox]) into `inobx` (InboxDaoImpl.replaceItems): a row with the same key
 * (pair_uuid, account_id) is replaced. The action columns are JSON in the DAO's converters' codec, the form
 * InboxQueryCallable reads them back with (long-press actions as a list, each swipe action as one object, NULL for none).
 */
class InboxInsertionAdapter(
    private val dao: InboxDaoImpl,
    database: Database_Impl,
) : EntityInsertionAdapter<Inbox>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `inobx` (`pair_uuid`,`account_id`,`click_url`,`customer_name`,`date`,`details`," +
            "`is_archived`,`is_favored`,`message_preview`,`price`,`price_type`,`status`,`status_color`,`unread_messages`," +
            "`cursor`,`last_message_at`,`precise_last_message_at_millis`,`long_press_actions`,`swipe_left`,`swipe_right`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /** Inserts every tile of [entities] (Room's insert over the list; null entries are skipped). */
    fun insertAll(entities: List<Inbox?>) = insert(entities.filterNotNull())

    /** Binds the 20 columns from index 1 on, in createQuery's order; nulls bind SQL NULL. */
    override fun bind(statement: SupportSQLiteStatement, entity: Inbox) {
        val codec = dao.__converters.json.value
        statement.bindString(1, entity.pairUuid)
        statement.bindString(2, entity.accountId)
        statement.bindOptional(3, entity.clickUrl)
        statement.bindOptional(4, entity.customerName)
        statement.bindOptional(5, entity.date)
        statement.bindOptional(6, entity.details)
        statement.bindLong(7, if (entity.isArchived) 1L else 0L)
        statement.bindLong(8, if (entity.isFavored) 1L else 0L)
        statement.bindOptional(9, entity.messagePreview)
        statement.bindOptional(10, entity.price)
        statement.bindOptional(11, entity.priceType)
        statement.bindOptional(12, entity.status)
        statement.bindOptional(13, entity.statusColor)
        statement.bindLong(14, entity.unreadMessages.toLong())
        statement.bindString(15, entity.cursor)
        statement.bindString(16, entity.lastMessageAt)
        statement.bindLong(17, entity.preciseLastMessageAtMillis)
        statement.bindString(18, codec.encodeToString(ListSerializer(LongPressActionLocal.serializer()), entity.longPressActions))
        statement.bindOptional(19, entity.swipeLeft?.let { codec.encodeToString(SwipeActionLocal.serializer(), it) })
        statement.bindOptional(20, entity.swipeRight?.let { codec.encodeToString(SwipeActionLocal.serializer(), it) })
    }
}

private fun SupportSQLiteStatement.bindOptional(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}
