/*
 * Equality, hash code and string form all come from the two nullable fields, so two instances with
 * equal label and equal action compare equal and hash alike.
 */
package unnamed

/**
 * An accessibility action together with its optional label.
 */
class AccessibilityAction<T : Function<Boolean>>(
    val label: String?,
    val action: T?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction<*>) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    /**
     * A null field hashes as 0, and the label's hash is multiplied by 31 before the action's hash
     * is added.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
