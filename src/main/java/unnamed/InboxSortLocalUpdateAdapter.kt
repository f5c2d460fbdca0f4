/*
 * Room update adapter for inbox_sort_local rows. It supplies the UPDATE statement and binds the
 * entity's userIdScreen as the id, and its sort list as JSON text, or as NULL when the list is
 * null.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.serialization.builtins.ListSerializer

internal class InboxSortLocalUpdateAdapter(
  @JvmField val dao: InboxSortLocalDao_Impl,
  database: CraftsmenDatabase_Impl,
) : EntityDeletionOrUpdateAdapter<InboxSortLocal>(database) {
  override fun createQuery(): String = "UPDATE `inbox_sort_local` SET `id` = ?,`sorts` = ? WHERE `id` = ?"

  override fun bind(statement: SupportSQLiteStatement, entity: InboxSortLocal) {
    statement.bindString(1, entity.userIdScreen)
    // The sort options are stored as a JSON array.
    val sorts = entity.sorts
    val _tmp: String? = if (sorts != null) {
      JsonProvider.json().encodeToString(ListSerializer(SortOption.serializer()), sorts)
    } else {
      null
    }
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmp)
    }
    // The WHERE key is the same userIdScreen bound as the new id, so the row is matched by its
    // current id and its id never changes.
    statement.bindString(3, entity.userIdScreen)
  }
}
