/*
 * Inserts InboxChipsLocal rows into inbox_chips_local: getSql returns the two-placeholder INSERT,
 * and bind fills the first placeholder with the user id and the second with the chips serialized
 * to JSON by the DAO's converter.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

internal class InboxChipInsertAdapter(
    private val provider: InboxChipsDaoImpl,
    database: CraftsmenDatabase_Impl
) : EntityInserter<InboxChipsLocal>(database) {
    override fun getSql(): String = b()

    override fun bind(statement: SupportSQLiteStatement, entity: InboxChipsLocal) = d(statement, entity)

    fun b(): String =
        "INSERT INTO `inbox_chips_local` (`id`,`chips`) VALUES (?,?)"

    fun d(statement: SupportSQLiteStatement, entity: InboxChipsLocal) {
        // Placeholder indexes are 1-based and follow the id, chips column order in b.
        statement.bindString(1, entity.userId)
        val chipsConverter = provider.chipsConverter
        statement.bindString(2, chipsConverter.toJson(entity.chips))
    }
}
