/*
 * Wraps a list as an index function: invoking it fetches the item at that index and returns the
 * mapper's result. An index outside the list throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class ListItemMapper2(
    val mapper: FragmentTagMapper,
    val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items.get(index)
        return mapper(item)
    }
}
