package unnamed

import androidx.fragment.app.FragmentManager
import java.util.concurrent.ConcurrentHashMap

/**
 * [FragmentTransactor]'s switch between two authenticated stacks when no back stack is saved for
 * the target stack: [SwitchStackTransaction] under the argument names that FragmentTransactor passes.
 */
class FragmentTransactionCommand4(
    transactionList: List<Pair<EmptyContainerFragment, NavOptions>>,
    fragmentManager: FragmentManager,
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

    override fun isReady(): Boolean = transaction.isReady()

    override fun execute() = transaction.execute()
}
