/*
 * Decides whether the current fragment counts as the default selection. It is true only when
 * lazyFirst is set, the target stack is DEFAULT, selection is not allowed, and a current fragment
 * exists whose name equals otherItem's name.
 */
package unnamed

internal class DefaultSelectionCheck(
    private val state: FragmentTransactionRunner,
    private val allowSelection: Boolean,
    private val otherItem: BaseC24Fragment?
) : () -> Boolean {
    override fun invoke(): Boolean {
        val fragmentManager = this.state.fragmentManager
        val current = currentFragment(fragmentManager)
        if (!this.state.lazyFirst.value) {
            return false
        }
        if (this.state.targetStack == StackType.DEFAULT && !this.allowSelection && current != null) {
            val name = fragmentName(current)
            val otherItem = this.otherItem
            // With no otherItem this is null, so the check succeeds only if fragmentName also
            // returns null.
            val otherItemName = otherItem?.let { fragmentName(it) }
            return name == otherItemName
        } else {
            return false
        }
    }
}
