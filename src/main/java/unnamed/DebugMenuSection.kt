/*
 * Debug menu section whose title and label() both return its label.
 */
package unnamed

data class DebugMenuSection(val label: String) : RandomIdBase() {
    val title: String get() = label

    override fun label(): String = label
}
