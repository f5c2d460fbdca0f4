/*
 * Holds five badge settings and compares them by value: equals and hashCode both cover all five
 * fields, so instances with equal values match as map keys or in comparisons.
 */
package unnamed

class BadgeOptions(
    val enabled: Boolean,
    val selected: Boolean,
    val contentColorMode: AlignmentMode,
    val expanded: Boolean,
    val dismissible: Boolean
) {

    /**
     * The no-argument form turns on every flag and uses AlignmentMode.Inherit.
     */
    constructor() : this(true, true, AlignmentMode.Inherit, true, true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeOptions) return false
        if (enabled != other.enabled) return false
        if (selected != other.selected) return false
        if (contentColorMode != other.contentColorMode) return false
        if (expanded != other.expanded) return false
        return dismissible == other.dismissible
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + contentColorMode.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + dismissible.hashCode()
        return result
    }
}
