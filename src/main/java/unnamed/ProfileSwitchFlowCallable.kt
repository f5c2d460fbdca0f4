/*
 * Runs the given query on the DAO's database and turns each cursor row into a ProductEntryLocal,
 * in cursor order; `use` closes the cursor even when a read throws.
 */
package unnamed

import java.util.concurrent.Callable

/** Reads every stored product entry (the profile switch flow's query). */
class ProfileSwitchFlowCallable(
    private val dao: ProfileSwitchDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<List<ProductEntryLocal>> {
    override fun call(): List<ProductEntryLocal> =
        dao.__db.query(statement).use { cursor ->
            val productCode = cursor.getColumnIndexOrThrow("productCode")
            // Each index is looked up by name once, before the loop, so a missing column throws
            // before any row is read.
            val order = cursor.getColumnIndexOrThrow("order")
            val title = cursor.getColumnIndexOrThrow("title")
            val description = cursor.getColumnIndexOrThrow("description")
            val url = cursor.getColumnIndexOrThrow("url")
            // With no rows the loop never runs and the result is an empty list.
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        ProductEntryLocal(
                            cursor.getString(productCode),
                            cursor.getInt(order),
                            cursor.getString(title),
                            if (cursor.isNull(description)) null else cursor.getString(description),
                            cursor.getString(url),
                        )
                    )
                }
            }
        }
}
