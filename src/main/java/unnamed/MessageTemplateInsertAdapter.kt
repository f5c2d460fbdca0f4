/*
 * A Room insertion adapter for message templates. createQuery supplies an INSERT OR REPLACE
 * statement, so a row that conflicts on a unique key replaces the stored row. bind fills the six
 * placeholders from an entity in the same column order.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database_Impl
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import androidx.room.EntityInsertionAdapter

internal class MessageTemplateInsertAdapter(
    private val repository: MessageTemplatesDaoImpl,
    database: Database_Impl,
) : EntityInsertionAdapter<MessageTemplateLocal>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `message_templates` (`id`,`order`,`account_id`,`title`,`body`,`serviceKeys`) VALUES (?,?,?,?,?,?)"
    }

    @Suppress("detekt.MagicNumber")
    override fun bind(statement: SQLiteStatement2, entity: MessageTemplateLocal) {
        statement.bindText(index = 1, value = entity.id)
        statement.bindLong(index = 2, value = entity.order.toLong())
        statement.bindText(index = 3, value = entity.accountId)
        val title = entity.title
        // A null title or body is stored as SQL NULL, not as an empty string.
        if (title == null) {
            statement.bindNull(index = 4)
        } else {
            statement.bindText(index = 4, value = title)
        }
        val body = entity.body
        if (body == null) {
            statement.bindNull(index = 5)
        } else {
            statement.bindText(index = 5, value = body)
        }

        // serviceKeys is stored as a JSON array string, for example ["a","b"]. If encoding throws,
        // the error is logged and the column is bound to NULL, so the insert still runs.
        val json = try {
            JsonProvider.json.encodeToString(
                ListSerializer(String.serializer()), entity.serviceKeys
            )
        } catch (e: Exception) {
            Log2.logInfoWithThrowable("Failed to encode String List", e)
            null
        }
        if (json == null) {
            statement.bindNull(index = 6)
        } else {
            statement.bindText(index = 6, value = json)
        }
    }
}

/** Binds a string argument under the name bind() uses (the statement's bindString). */
private fun SQLiteStatement2.bindText(index: Int, value: String) = bindString(index, value)
