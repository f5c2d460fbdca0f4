package unnamed

/**
 * Immutable menu entry; all four fields are required and non-null.
 */
class MenuItem2(
    val title: String,
    val navigationUrl: String,
    val iconKey: String,
    val highlighted: Boolean
)
