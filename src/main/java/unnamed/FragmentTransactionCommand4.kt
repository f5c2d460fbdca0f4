package unnamed

import androidx.fragment.app.FragmentManager
import java.util.concurrent.ConcurrentHashMap

/**
 * [FragmentTransactor]'s switch between two authenticated stacks when no back stack is saved for
 * the target stack: [SwitchStackTransaction] under the argument names that FragmentTransactor passes.
 * On the current stack, a single-top screen that is not in it yet (a single-top one that is goes
 * back to it before) opens on the stack's root when that root is the target stack's already.
 */
class FragmentTransactionCommand4(
    private val transactionList: List<Pair<EmptyContainerFragment, NavOptions>>,
    private val fragmentManager: FragmentManager,
    cacheMap: ConcurrentHashMap<StackType, String>,
    scrunchedAnchorContent: StackType?,
    targetStack: StackType,
    isImmediate: Boolean,
    fragmentReplaceCandidate: BaseFragment?,
) : Task3 {
    private val transaction = SwitchStackTransaction(
        ArrayList(transactionList), fragmentManager, cacheMap, scrunchedAnchorContent,
        targetStack, isImmediate, fragmentReplaceCandidate
    )

    private val root = fragmentManager.currentRootFragment()?.takeIf {
        scrunchedAnchorContent == targetStack && !isImmediate && transactionList.firstOrNull()?.second?.singleTop == true &&
            fragmentReplaceCandidate != null && it.fragmentName() == fragmentReplaceCandidate.fragmentName()
    }

    override fun isReady(): Boolean = root != null || transaction.isReady()

    override fun execute() {
        if (root == null) return transaction.execute()
        popBackStackTo(fragmentManager, root::class.java, false, null)
        executeTransactionList(fragmentManager, transactionList)
    }
}
