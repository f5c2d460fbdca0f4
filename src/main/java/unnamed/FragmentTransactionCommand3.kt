/*
 * Runs a batch of fragment transactions through one fragment manager in a single call. Readiness
 * is computed once from the stack arguments and does not change afterwards.
 */
package unnamed

internal class FragmentTransactionCommand3 constructor(
    private val fragmentTransactionList: java.util.ArrayList<FragmentTransactionParams>,
    private val addToBackStack: Boolean,
    private val fm: FragmentManager2,
    sourceStack: StackType?,
    targetStack: StackType,
    nowInNewStack: Boolean,
    reuseExisting: Boolean,
) : Task3 {

    // Set only when an existing source stack is the target stack itself
    private val optimizable = sourceStack != null &&
            !reuseExisting &&
            nowInNewStack &&
            !addToBackStack &&
            sourceStack === targetStack

    /**
     * True only when no back stack entry is added and no existing fragment is reused while moving
     * into a new stack.
     */
    override fun isReady(): Boolean = optimizable


    override fun execute() {
        FragmentTransactionUtil.executeTransactionList(fm, fragmentTransactionList)
    }
}
