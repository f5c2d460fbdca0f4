/*
 * A transaction task for switching from the WELCOME stack to any other stack except DEFAULT. It
 * cuts the fragment manager back to its first entry, then runs the queued transactions with a root
 * fragment added if needed.
 */
package unnamed

class FragmentTransactionCommand2(
    val fragmentTransactionList: ArrayList<FragmentTransactionParams>,
    val fm: FragmentManager2,
    previousStackType: StackType?,
    targetStack: StackType,
    val listener: BaseC24Fragment?
) : Task3 {

    // True when moving from the welcome stack to another, non-default stack
    val clearsBackstack: Boolean
    override fun isReady(): Boolean = clearsBackstack

    init {
        // The whole test reduces to previous == WELCOME and target being neither WELCOME nor
        // DEFAULT. For example, WELCOME to DEFAULT gives false, and a null previous stack gives
        // false.
        clearsBackstack = previousStackType != null &&
                previousStackType != targetStack &&
                targetStack != StackType.DEFAULT &&
                previousStackType == StackType.WELCOME &&
                targetStack != StackType.WELCOME
    }

    override fun execute() {

        if (CoreLoggingConfig.instance.isCoreLoggingEnabled())
                logInfo("[doFragmentTransaction] detect transaction from an welcome stack to an authenticated stack - clear backstack and build authenticated backstack from scratch")

        // The pop runs first, so the transactions build on the stack after it has been cut back to
        // its first entry.
        fm.popToFirstEntry()
        fm.executeTransactionList(
            fragmentTransactionList.addRootFragmentIfNecessary(listener)
        )
    }
}
