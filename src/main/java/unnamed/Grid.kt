package unnamed

/**
 * A grid item of the profile overview list (GridRemote.toGrid builds it): a titled block of
 * label/value cells, grouped by row index in display order. The list puts no divider before or
 * after a grid (ServiceListState.insertDividers).
 */
data class Grid(
    override val id: String,
    val subtitle: String?,
    val rows: Map<Int, List<GridItem>>,
    val title: String?,
    /** The grid's optional details block, as the remote grid's details map it. */
    val details: Any? = null,
) : Identifiable

/** One cell of a [Grid]: its label, its value and the key of its optional icon. */
data class GridItem(
    val label: String,
    val value: String,
    val icon: String? = null,
)
