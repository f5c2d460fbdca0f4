package unnamed

/**
 * Data holder for header configuration: consumer name, favorite status and menu items.
 *
 * @param consumerName The consumer's name
 * @param isFavored    Whether the entry is marked as favored
 * @param menuList     List of menu items
 */
data class HeaderSetup(
    val consumerName: String,
    val isFavored: Boolean,
    val menuList: List<HeaderMenuItem3>
)
