/*
 * Returns to the current fragment's back-stack entry, then runs a list of fragment transactions on
 * the manager. It is a Task3 whose readiness comes from targetStack.verifyEquality. Both
 * conditions are lazy, so each is computed at most once, on first read, from the constructor
 * arguments.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentTransactionCommand(
    val fragmentTransactionList: ArrayList<FragmentTransactionParams>,
    isFinalArrivalShown: Boolean,
    val fm: FragmentManager2,
    currentTab: BottomNavTab?,
    targetStack: BottomNavTab,
    screen: Fragment?,
    isFinalArrivalTarget: Boolean,
    isPluginArrival: Boolean
) : Task3 {

    /** [fm] under the name the same-fragment check (SameValueCheck) reads it by. */
    val fragmentManager: FragmentManager2 get() = fm

    /**
     * A null currentTab gives false.
     */
    val lazyTargetStack = lazy {
        currentTab?.shouldKeepFragmentStack(
            targetStack,
            isFinalArrivalShown
        ) ?: false
    }
    private val lazyShouldKeepStack = lazy {
        targetStack.verifyEquality(
            screen = screen,
            isFinalArrivalTarget = isFinalArrivalTarget,
            isPluginArrival = isPluginArrival
        )
    }

    override fun isReady() = lazyShouldKeepStack.value

    override fun execute() {
        val manager = fm
        // With no current fragment, nothing is popped, logged or executed.
        val current = FragmentStackUtil.currentFragment(manager) ?: return

        if (CoreLogConfig.isCoreLoggingEnabled(CoreLogConfig.instance)) {
            Logger2.logInfo("[doFragmentTransaction] transaction to default stack, not keeping the stack")
        }
        // The pop comes first, so the transaction list is applied to the stack as it stands after
        // returning to the current fragment's class.
        popBackStackTo(manager, current.javaClass, false, null)
        FragmentTransactionUtil.executeTransactionList(manager, fragmentTransactionList)
    }
}
