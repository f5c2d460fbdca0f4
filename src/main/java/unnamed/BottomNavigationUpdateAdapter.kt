/*
 * Writes a bottom-navigation state back to the `bottom_navigation` table through Room's update
 * adapter. createQuery supplies a three-placeholder UPDATE, and bind fills it from one entity: the
 * user id as the new value and again as the WHERE key, and the item list encoded to JSON with the
 * shared Json instance, or SQL NULL when the list is null.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.serialization.builtins.ListSerializer
import unnamed.BottomNavigationEntry as BottomNavigationItem
import unnamed.JsonProvider.json as sharedJson
// Room's update adapter (the siblings' InboxSortLocalUpdateAdapter base); the explicit import wins
// over unnamed.CollectionAdapterBase, the serializers' collection base of the same name.
import androidx.room.EntityDeletionOrUpdateAdapter as CollectionAdapterBase

internal class BottomNavigationUpdateAdapter(
    private val _db: CurrentModifiedQuoteDaoImpl,
    database: CraftsmenDatabase_Impl,
) : CollectionAdapterBase<BottomNavigationState2>(database) {
    public override fun createQuery(): String =
        "UPDATE `bottom_navigation` SET `user_id` = ?,`items` = ? WHERE `user_id` = ?"

    override fun bind(statement: SqlStatement2, entity: BottomNavigationState2) {
        statement.bindString(1, entity.userId)
        val _tmp: List<BottomNavigationItem>? = entity.items
        val _tmp_1: String? =
            if (_tmp != null) {
                sharedJson().encodeToString(ListSerializer(BottomNavigationItem.serializer()), _tmp)
            } else {
                null
            }

        if (_tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp_1)
        }

        // Placeholder 3 is the WHERE key, so the row updated is the one already stored under the
        // entity's own user id.
        statement.bindString(3, entity.userId)
    }
}
