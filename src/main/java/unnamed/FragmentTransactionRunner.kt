/*
 * Task that runs a list of fragment transactions on a fragment manager. It reports ready from a
 * lazily computed TransactionCheck, which is built from the animation flag and the fragment.
 */
package unnamed

import java.util.ArrayList

class FragmentTransactionRunner(
    val fragmentTransactionList: ArrayList<FragmentTransactionParams>,
    val isReplace: Boolean,
    val fm: FragmentManager2,
    val sourceStack: StackType?,
    val targetStack: StackType,
    fragment: BaseAppFragment?,
    shouldAnimate: Boolean,
    val isStateSaved: Boolean
) : Task3 {
    val lazyFirst = lazy(IndexedLambda(this, 1))
    /**
     * Computed on the first isReady call only; later calls return the cached result.
     */
    val shouldAnimateLazy = lazy(TransactionCheck(this, shouldAnimate, fragment))

    override fun isReady(): Boolean {
        return shouldAnimateLazy.value
    }

    /**
     * Logs only when the configured level is enabled, then hands the whole list to
     * FragmentTransactionUtil.
     */
    override fun execute() {
        if (LogSettings.isEnabled(LogSettings.level)) {
            Log2.logInfo(
                "[doFragmentTransaction] transaction on default stack - using unmodified list"
            )
        }
        FragmentTransactionUtil.executeTransactionList(
            fm,
            fragmentTransactionList
        )
    }
}
