/*
 * shouldRestore allows only a switch between two distinct stacks, neither of them WELCOME, where
 * the target is not DEFAULT. isReady adds checks on the saved map, the animation flag and the
 * first queued fragment. execute saves the fragment manager's current back stack under its root
 * fragment's name and records that name in the shared savedBackStacks map. It then restores the
 * target's stack, drops its entry and runs the queued transactions.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import java.util.concurrent.ConcurrentHashMap

/**
 * Switches from one authenticated stack to another: saves the back stack of the current stack
 * and restores the back stack saved for the target stack.
 */
class StackSwitchTransaction(
    val fragmentTransactionList: ArrayList<FragmentTransactionConfig>,
    val fm: FragmentManager,
    val savedBackStacks: ConcurrentHashMap<StackType, String>,
    val currentStack: StackType?,
    val targetStack: StackType,
    val animate: Boolean,
    val targetRootFragment: BaseFragment?,
) : Task3 {

    /**
     * For a switch from A to B, this is true only when B's saved name equals targetRootFragment's
     * name, animate is false and the first queued fragment's name differs from that root.
     */
    override fun isReady(): Boolean {
        val firstFragment = fragmentTransactionList.firstOrNull()?.first
        return shouldRestore && savedBackStacks.containsKey(targetStack)
            && savedBackStacks[targetStack] == targetRootFragment?.fragmentName()
            && !animate && targetRootFragment != null
            && firstFragment != null
            && firstFragment.fragmentName() != targetRootFragment.fragmentName()
    }

    /**
     * Computed once from constructor values: A to B gives true, while A to A, a null current stack
     * or a WELCOME stack gives false.
     */
    val shouldRestore = currentStack != null && currentStack != targetStack
        && currentStack != StackType.WELCOME && targetStack != StackType.WELCOME && targetStack != StackType.DEFAULT

    override fun execute() {
        val currentRootFragment = fm.currentRootFragment
        val currentStack = currentStack

        if (currentRootFragment != null && currentStack != null && targetRootFragment != null) {
            if (CoreLoggingConfig.isCoreLoggingEnabled()) {
                AppLog.infoSafe("[doFragmentTransaction] transaction from authenticated stack to another authenticated stack - pop current backstack and restore target backstack")
            }

            val coreServices = requireNotNull(ApplicationHolder.application) as CoreServicesProvider
            // With the multi-stacking toggle off, the manager is first popped back to the current
            // root fragment's class before saving.
            if (!coreServices.services.featureToggleRepository.useMultiStacking) {
                fm.popBackStackTo(currentRootFragment::class.java, false, null)
            }

            // save the current back stack under the name of its root fragment
            fm.saveBackStack(currentRootFragment.fragmentName())
            // Recording the name lets a later switch back to this stack pass isReady's name
            // comparison.
            savedBackStacks[currentStack] = currentRootFragment.fragmentName()

            if (CoreLoggingConfig.isCoreLoggingEnabled()) {
                AppLog.debugSafe("[doFragmentTransaction] savedBackStacks contains target stack -> restore")
            }

            // restore the back stack saved for the target stack
            fm.restoreBackStack(targetRootFragment.fragmentName())
            // Removing the entry after restoring means this map leads to each saved stack being
            // restored at most once.
            savedBackStacks.remove(targetStack)

            // The queued transactions run after the restore, so they apply on top of the restored
            // stack.
            executeTransactionList(fm, fragmentTransactionList)

        } else {
            val tag = StackSwitchTransaction::class.java.simpleName.apply {
                if (length > 23) substring(0, 23)
            }
            // If any of the three values is null, nothing is saved or restored; the failure is
            // only logged when core logging is enabled.
            val message = "invalid values= currentRootFragment=$currentRootFragment, currentStack=$currentStack, targetRootFragment=$targetRootFragment"
            if (CoreLoggingConfig.isCoreLoggingEnabled()) {
                AppLog.errorSafe(tag, message)
            }
        }
    }

}
