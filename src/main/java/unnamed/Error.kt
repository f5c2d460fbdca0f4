package unnamed

/**
 * Equality and hashing depend only on isItemSelected for this style.
 */
data class Error(val isItemSelected: Boolean) : CardStyle
