package unnamed

/**
 * Base of the placeholders (DefaultPlaceholder); declares no members.
 */
open class BasePlaceholder
