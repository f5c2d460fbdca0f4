/*
 * Wraps an Int code as a component kind whose toString maps codes 0 through 6 to a name and every
 * other code to Unknown.
 */
package unnamed

@JvmInline
value class ComponentType(val value: Int) {

    override fun toString(): String = when (value) {
        0 -> "Button"
        1 -> "Checkbox"
        2 -> "Switch"
        3 -> "RadioButton"
        4 -> "Tab"
        5 -> "Image"
        6 -> "DropdownList"
        else -> "Unknown"
    }
}
