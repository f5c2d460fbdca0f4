package unnamed

/**
 * Data class, so two values are equal when isItemSelected matches.
 */
data class Expanded(
    val isItemSelected: Boolean,
) : CardStyle
