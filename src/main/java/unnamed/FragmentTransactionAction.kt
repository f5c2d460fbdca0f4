/*
 * A queued transaction step that applies only on the current stack, which must be non-null and the
 * same instance as the target stack. It pops back to the top fragment and then runs the listed
 * transactions in order.
 */
package unnamed

class FragmentTransactionAction(
    val fragmentTransactionList: ArrayList<Pair<BaseFragment, TransactionOptions?>>,
    val allPop: Boolean,
    val fm: FragmentStackManager,
    val oldStack: StackType?,
    val targetStack: StackType,
    val isStackChange: Boolean,
    val isInHistory: Boolean,
) : Task3 {

    override fun isReady(): Boolean {
        val firstFragmentAndOptions = fragmentTransactionList.firstOrNull()
        // A null options entry or an empty list counts as not singleTop, so only a null old stack
        // or singleTop blocks here.
        if ((firstFragmentAndOptions?.second?.singleTop ?: false) || oldStack == null) return false
        return !isInHistory && oldStack === targetStack && !allPop && !isStackChange
    }

    override fun execute() {
        val activeFragment = findTopFragment(fm) ?: return
        popBackStackTo(fm, activeFragment::class.java, inclusive = false, flags = null)
        executeTransactionList(fm, fragmentTransactionList)
    }
}
