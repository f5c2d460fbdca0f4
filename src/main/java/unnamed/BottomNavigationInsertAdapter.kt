/*
 * Room insertion adapter that writes a BottomNavigationCookie as one row of the bottom_navigation
 * table. createQuery supplies the two-placeholder INSERT, and bind fills placeholder 1 with the
 * user id and placeholder 2 with the item list encoded as JSON.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

import kotlinx.serialization.builtins.ListSerializer
import unnamed.BottomNavigationEntry as BottomNavigationItem
import unnamed.JsonProvider.json as sharedJson

internal class BottomNavigationInsertAdapter(
    private val database2: CurrentModifiedQuoteDaoImpl,
    database: CraftsmenDatabase_Impl
) :
    EntityInsertionAdapter<BottomNavigationCookie>(database) {
    override fun createQuery(): String {
        return "INSERT INTO `bottom_navigation` (`user_id`,`items`) VALUES (?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: BottomNavigationCookie) {
        statement.bindString(1, entity.userId)
        // The list is encoded with the shared Json instance and a list serializer of
        // BottomNavigationEntry, and a null list yields null, so the items column is stored as SQL
        // NULL.
        val _tmp: String? = entity.items?.let {
            sharedJson().encodeToString(
                ListSerializer(BottomNavigationItem.serializer()),
                it
            )
        }
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
    }
}
