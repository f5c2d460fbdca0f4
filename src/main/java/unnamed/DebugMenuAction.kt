/*
 * Index 0 throws DataException after casting to DebugMenuItem; other indexes cast to FilterItem
 * and return true.
 */
package unnamed

class DebugMenuAction(
    val index: Int
) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        when (index) {
            0 -> {
                item as DebugMenuItem
                throw DataException("App crash triggered in debug menu.")
            }
            else -> {
                item as FilterItem
                true
            }
        }
}
