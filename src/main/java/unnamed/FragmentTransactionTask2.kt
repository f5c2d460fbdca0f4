/*
 * Task that applies a list of fragment transactions when no bottom tab is given or the manager has
 * no current stack. Before running the list, it hands it and rootTarget to
 * addRootFragmentIfNecessary.
 */
package unnamed

class FragmentTransactionTask2(val fragmentTransactionList: ArrayList<FragmentTransactionParams>, val fm: FragmentManager2, bottomTab: BottomNavTab?, val rootTarget: BaseFragment?): Task3 {
    /**
     * This is computed once, at construction, so later changes to the stack do not change isReady.
     */
    val rootMissing = bottomTab ==null || FragmentStacks.currentStack(fm) == null
    override fun isReady(): Boolean {
        return rootMissing
    }
    override fun execute() {
        if(LoggingConfig.isEnabled(LoggingConfig.CORE)) {
            Logger2.log("[doFragmentTransaction] detect transaction but current stack is not existing - creating transaction with target root fragment")
        }
        val newTransactions = FragmentTransactionUtil.addRootFragmentIfNecessary(fragmentTransactionList, rootTarget)
        FragmentTransactionUtil.executeTransactionList(fm, newTransactions)
    }
}
