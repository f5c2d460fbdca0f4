/*
 * Insert adapter for the inbox_chips_local table: b supplies the SQL and d binds one
 * InboxChipsLocal to it.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

internal class InboxChipsInsertAdapter(
    val converters: InboxChipsDaoImpl,
    database: CraftsmenDatabase_Impl
) : vQ0<InboxChipsLocal>(database) {
  /**
   * OR REPLACE lets a row that conflicts with an existing one replace it instead of failing.
   */
  override fun b(): String =
      "INSERT OR REPLACE INTO `inbox_chips_local` (`id`,`chips`) VALUES (?,?)"

  override fun d(statement: SupportSQLiteStatement, `value`: InboxChipsLocal) {
    // userId fills the id column, and chips are stored as a JSON string from the chips converter.
    statement.bindString(1, value.userId)
    val _tmp: String = converters.chipsConverter.toJson(value.chips)
    statement.bindString(2, _tmp)
  }
}
