package unnamed

import androidx.fragment.app.FragmentManager
import java.util.concurrent.ConcurrentHashMap

/**
 * [FragmentTransactor]'s switch between two authenticated stacks back to a stack whose back stack is
 * saved under its root, for a list that starts with that root (a tab's own page):
 * [StackSwitchTransaction] takes the lists that start elsewhere. The target back stack is restored
 * and only the entries after the root run on top of it, so the root is not added twice.
 */
class FragmentTransactionRunnable(
    private val transactionList: List<Pair<EmptyContainerFragment, NavOptions>>,
    private val fragmentManager: FragmentManager,
    private val cacheMap: ConcurrentHashMap<StackType, String>,
    private val scrunchedAnchorContent: StackType?,
    private val targetStack: StackType,
    isImmediate: Boolean,
    private val fragmentReplaceCandidate: BaseFragment?,
) : Task3 {
    private val ready = !isImmediate && isAuthenticatedStackSwitch(scrunchedAnchorContent, targetStack) &&
        fragmentReplaceCandidate != null && cacheMap[targetStack] == fragmentReplaceCandidate.fragmentName() &&
        transactionList.firstOrNull()?.first?.fragmentName() == fragmentReplaceCandidate.fragmentName()

    override fun isReady(): Boolean = ready

    override fun execute() {
        val targetRootFragment = fragmentReplaceCandidate ?: return
        if (!saveCurrentStack(fragmentManager, cacheMap, scrunchedAnchorContent)) return
        if (CoreLoggingConfig.isCoreLoggingEnabled()) {
            AppLog.debugSafe("[doFragmentTransaction] savedBackStacks contains target stack -> restore")
        }
        fragmentManager.restoreBackStack(targetRootFragment.fragmentName())
        // A saved entry is used up on restore, as in StackSwitchTransaction.
        cacheMap.remove(targetStack)
        executeTransactionList(fragmentManager, transactionList.drop(1))
    }
}
