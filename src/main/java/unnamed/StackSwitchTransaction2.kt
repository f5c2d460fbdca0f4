/*
 * A task for switching between two authenticated fragment back stacks. isReady returns
 * needsRestore, which is computed once at construction. execute saves the current stack under its
 * root fragment's name and records that name for the current stack in the shared savedBackStacks
 * map. It then removes the target's entry, pops to the first entry and runs the queued
 * transactions, with the root fragment added when needed.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import java.util.concurrent.ConcurrentHashMap

class StackSwitchTransaction2(
    private val fragmentTransactions: ArrayList<FragmentTransactionConfig>,
    private val fragmentManager: FragmentManager2,
    private val savedBackStacks: ConcurrentHashMap<StackType, String>,
    private val currentStack: StackType?,
    private val targetStack: StackType,
    private val targetFragmentExists: Boolean,
    private val rootFragment: BaseFragment?,
) : Task3 {

    /**
     * Every condition must hold. There must be a real switch between two different stacks, neither
     * of them WELCOME, and the target must not be DEFAULT. The target must have a saved name that
     * differs from rootFragment's name, and the target fragment must not already exist.
     */
    private val needsRestore: Boolean = currentStack != null
            && currentStack != targetStack
            && currentStack != StackType.WELCOME && targetStack != StackType.WELCOME
            && targetStack != StackType.DEFAULT
            && savedBackStacks.containsKey(targetStack)
            && savedBackStacks[targetStack] != rootFragment?.let { fragmentName(it) }
            && !targetFragmentExists

    /**
     * Fixed at construction, so later edits to savedBackStacks never change the answer.
     */
    override fun isReady() =  needsRestore

    override fun execute() {
        val currentRootFragment = FragmentUtils.getCurrentRootFragment(fragmentManager)
        if (currentRootFragment != null && currentStack != null) {
            val logging = CoreLogging.instance
            if (CoreLogging.isEnabled(logging)) {
                Logger2.logInfo("[doFragmentTransaction] detect transaction from an authenticated stack to another authenticated stack - pop current backstack and restore target backstack")
            }
            val application = requireNotNull(ApplicationHolder.application)
            // Without multi-stacking, the stack is first popped back to the current root
            // fragment's class, so only that part is saved.
            if (!(application as CoreServicesProvider).coreServices.featureToggleRepository.useMultiStacking) {
                popBackStackTo(fragmentManager, currentRootFragment::class.java, false, null)
            }

            // The save uses the same name that is stored in savedBackStacks for currentStack
            // below, which later lets needsRestore compare against it.
            fragmentManager.saveBackStack(fragmentName(currentRootFragment))

            // save current backstack state about current root fragment
            savedBackStacks[currentStack] = fragmentName(currentRootFragment)
            // remove saved backstack state about target root fragment
            savedBackStacks.remove(targetStack)
            if (CoreLogging.isEnabled(logging)) {
                Logger2.logDebug("[doFragmentTransaction] savedBackStacks does not contain target stack -> don't restore")
            }

            popToFirstEntry(fragmentManager)
            // The queued transactions run only after the pop, on top of the first entry.
            val restoredFragmentTransactions = FragmentTransactionUtil.addRootFragmentIfNecessary(fragmentTransactions, rootFragment)
            FragmentTransactionUtil.executeTransactionList(fragmentManager, restoredFragmentTransactions)
        } else {
            val logging = CoreLogging.instance
            val tag = StackSwitchTransaction2::class.java.simpleName.apply { take(23) }
            if (CoreLogging.isEnabled(logging)) {
                Logger2.logInfoTaggedSafe(tag, "currentRootFragment or currentStack is null")
            }
        }
    }
}
