/*
 * Binds an InboxChipsLocal row to an UPDATE of the id and chips columns. The row is matched by
 * userId, and chips is stored as JSON through the DAO's converter.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

internal class InboxChipUpdateStatement(
    private val dao: InboxChipsDaoImpl,
    database: CraftsmenDatabase_Impl
) : BatchWriter<InboxChipsLocal>(database) {

    override val sql: String = "UPDATE `inbox_chips_local` SET `id` = ?,`chips` = ? WHERE `id` = ?"

    override fun writeEntity(statement: SqlStatement2, `object`: InboxChipsLocal) {
        `object` as InboxChipsLocal
        statement.bindString(1, `object`.userId);
        statement.bindString(2, dao.chipsConverter.toJson(`object`.chips));
        // userId fills both the new id (1) and the WHERE key (3), so the row's key never changes.
        statement.bindString(3, `object`.userId);
    }
}
