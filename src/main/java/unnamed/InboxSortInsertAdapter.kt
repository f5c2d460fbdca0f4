/*
 * Room insertion adapter that writes InboxSortLocal rows into inbox_sort_local. The id column gets
 * userIdScreen, and the sort list is stored as JSON text.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import androidx.room.EntityInsertionAdapter
import kotlinx.serialization.builtins.ListSerializer as ArrayListSerializer

    internal class InboxSortInsertAdapter(
        val sortDao: InboxSortTransactionOwner,
        database: CraftsmenDatabase_Impl
    ) : EntityInsertionAdapter<InboxSortLocal>(database) {
        override fun createQuery(): String =
            "INSERT INTO `inbox_sort_local` (`id`,`sorts`) VALUES (?,?)"

        override fun bind(statement: SqlStatement, entity: InboxSortLocal) {
            // Placeholder indexes start at 1 and follow the column order in createQuery.
            statement.bindString(1, entity.userIdScreen)
            // the sort list is stored as a JSON array
            val tmp = entity.sorts?.let {
                JsonProvider.json().encodeToString(ArrayListSerializer(InboxSortItem.serializer()), it)
            }
            // A null sorts list becomes SQL NULL, while an empty list is still encoded as the JSON
            // array [].
            if (tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, tmp)
            }
        }
    }
