/*
 * Pairs a label with a Boolean-returning action, with equality defined by hand.
 */
package unnamed

class CustomAccessibilityAction(
    val label: String,
    val action: () -> Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        if (label != other.label) return false
        // Actions are compared by reference, so a lambda recreated on each call makes otherwise
        // identical instances unequal.
        return action === other.action
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String = "CustomAccessibilityAction(label=$label, action=$action)"
}
