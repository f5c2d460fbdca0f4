/*
 * A task that, when the stack's current root fragment differs by name from the expected root, pops
 * the fragment manager to its first entry and replays the transaction list with the root fragment
 * added if needed.
 */
package unnamed

class FragmentTransactionTask4(
    val rootFragment: BaseC24Fragment?,
    val fragmentManager: FragmentManager2,
    val stack: StackType?,
    val targetStack: StackType,
    val fragmentTransactionList: ArrayList<Pair<BaseC24Fragment, TransactionNavOptions>>,
    val skipRootCheck: Boolean
) : Task3 {
    override fun isReady(): Boolean {
        val currentStack = fragmentManager.currentRootFragment()
        // Ready only when a stack is given, the root check is not skipped, the target is that
        // stack or DEFAULT, and a current root exists.
        return if (stack != null && !skipRootCheck && (stack == targetStack || targetStack == StackType.DEFAULT) && currentStack != null)
            fragmentName(currentStack) != rootFragment?.let { fragmentName(it) } else false
    }

    override fun execute() {
        Log2.logInfo("[doFragmentTransaction] root fragment in list didn't match current root fragment of the stack")
        val fragmentManager = fragmentManager
        fragmentManager.popToFirstEntry()
        fragmentManager.executeTransactionList(fragmentTransactionList.addRootFragmentIfNecessary(rootFragment))
    }
}
