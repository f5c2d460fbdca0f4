package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

/**
 * The shared DELETE statement of inbox_chips_local: InboxChipsDaoImpl.deleteByKey binds the row's id as argument 1 (the key
 * its findByKey and update statement match on).
 */
internal class InboxChipsDeleteStatement(database: CraftsmenDatabase_Impl) : SharedStatementHolder(database) {
    override val sql: String = "DELETE FROM `inbox_chips_local` WHERE `id` = ?"
}
