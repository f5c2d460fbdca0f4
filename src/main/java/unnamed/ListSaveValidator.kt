package unnamed

public class ListSaveValidator<T>(
    private val function: (ItemFilter, Any?) -> List<T>
) : (ItemFilter, Any?) -> List<T>? {

    override fun invoke(
        filter: ItemFilter,
        value: Any?
    ): List<T>? {
        val result = function(filter, value)

        // Null items are allowed; every other item has to be saveable
        result.forEach { item ->
            if (item != null) {
                // Throws IllegalArgumentException on the first unsaveable item, so nothing is
                // returned.
                require(filter.matches(item)) { "item can't be saved" }
            }
        }

        // An empty result yields null; otherwise a copied ArrayList.
        return result.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
    }
}
