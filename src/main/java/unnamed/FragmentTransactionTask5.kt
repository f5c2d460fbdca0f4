package unnamed

import androidx.fragment.app.FragmentManager

/**
 * [FragmentTransactor]'s transaction on the current stack (or the default one) whose list starts
 * with the stack's root fragment ([isFragmentBeInStack]): the stack is cleared and built again
 * from the list.
 */
class FragmentTransactionTask5(
    private val transactionList: List<Pair<EmptyContainerFragment, NavOptions>>,
    isFragmentBeInStack: Boolean,
    private val fragmentManager: FragmentManager,
    scrunchedAnchorContent: StackType?,
    targetStack: StackType,
    isImmediate: Boolean,
) : Task3 {
    private val ready = scrunchedAnchorContent != null && isFragmentBeInStack && !isImmediate &&
        (scrunchedAnchorContent == targetStack || targetStack == StackType.DEFAULT)

    override fun isReady(): Boolean = ready

    override fun execute() {
        if (CoreLoggingConfig.isCoreLoggingEnabled()) {
            AppLog.infoSafe("[doFragmentTransaction] list starts with the root fragment of the stack - rebuild the stack from the list")
        }
        fragmentManager.popToFirstEntry()
        executeTransactionList(fragmentManager, transactionList)
    }
}
