/*
 * label() returns title unchanged, and debugMenuItem takes no part in it.
 */
package unnamed

internal data class SearchResultDebugMenuItem(
    val title: String,
    val debugMenuItem: RandomIdBase,
) : RandomIdBase() {
    override fun label(): String {
        return title
    }
}
