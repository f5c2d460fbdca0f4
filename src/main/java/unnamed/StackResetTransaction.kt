/*
 * Resets navigation when moving from a non-welcome stack to the welcome stack: it clears all saved
 * back stacks and their map, pops to the first entry, then runs the pending transactions, adding a
 * root fragment if needed.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import java.util.concurrent.ConcurrentHashMap

internal class StackResetTransaction(
    private val fragmentTransactionList: ArrayList<FragmentTransactionConfig>,
    private val fragmentManager: FragmentManager,
    currentStack: StackType?,
    targetStack: StackType,
    private val savedBackStacks: ConcurrentHashMap<StackType, String>,
    private val transactions: BaseFragment?
) : Task3 {
    /**
     * False when currentStack is null, as on a first navigation, or when the current stack is
     * already WELCOME.
     */
    private val transitionToWelcome = currentStack != null && currentStack != targetStack &&
            currentStack != StackType.WELCOME && targetStack == StackType.WELCOME

    override fun isReady(): Boolean = transitionToWelcome

    override fun execute() {
        if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.instance)) {
            Log2.logInfo("[doFragmentTransaction] detect transaction from an authenticated stack to an unauthenticated stack - clear all stacks and show welcome")
        }

        savedBackStacks.forEach { (_, stackName) ->
            fragmentManager.clearBackStack(stackName)
        }
        // Emptied after the loop so the map keeps no names of the back stacks just cleared.
        savedBackStacks.clear()

        fragmentManager.popToFirstEntry()
        FragmentTransactionUtil.executeTransactionList(
            fragmentManager,
            FragmentTransactionUtil.addRootFragmentIfNecessary(fragmentTransactionList, transactions)
        )
    }
}
