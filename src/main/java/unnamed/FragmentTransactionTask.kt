/*
 * Always-ready task that, when run, reads the NavOptions of the first pair in the list and trims
 * the fragment back stack to match. An empty list or null options does nothing.
 */
package unnamed

class FragmentTransactionTask(val fragmentTransactionList: ArrayList<Pair<*, NavOptions>>, val fragmentManager: FragmentManager2) : Task3 {

    override fun isReady(): Boolean {
        return true
    }

    override fun execute() {
        val pair = this.fragmentTransactionList.firstOrNull()
        val navOptions = pair?.second
        if (navOptions != null) {
            // The count check skips the pop-all on a stack that is already empty.
            if (navOptions.shouldPopAll && fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack(null, FragmentManager2.POP_BACK_STACK_INCLUSIVE)
            }
            // This runs after the pop-all, so when both are set, popUpTo acts on the cleared
            // stack.
            val popUpTo = navOptions.popUpTo
            if (popUpTo != null) {
                popBackStackTo(this.fragmentManager, popUpTo, navOptions.isPopUpToInclusive, null)
            }
        }
    }
}
