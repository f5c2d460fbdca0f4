package unnamed

import androidx.fragment.app.FragmentManager
import de.talrato.profis.partner.core.services.CoreServicesProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * [FragmentTransactor]'s switch between two authenticated stacks with [isImmediate] set (the flag
 * under which every other stack switch stands back): the target stack is built anew from the list,
 * with its root added, instead of restoring a saved back stack.
 */
class FragmentTransactionCommand5(
    private val transactionList: List<Pair<EmptyContainerFragment, NavOptions>>,
    private val fragmentManager: FragmentManager,
    private val cacheMap: ConcurrentHashMap<StackType, String>,
    private val scrunchedAnchorContent: StackType?,
    private val targetStack: StackType,
    isImmediate: Boolean,
    private val fragmentReplaceCandidate: BaseFragment?,
) : Task3 {
    private val ready = isImmediate && isAuthenticatedStackSwitch(scrunchedAnchorContent, targetStack)

    override fun isReady(): Boolean = ready

    override fun execute() = rebuildTargetStack(
        fragmentManager, cacheMap, scrunchedAnchorContent, targetStack, transactionList, fragmentReplaceCandidate
    )
}

/** A change from one stack to another, neither of them WELCOME and the target not DEFAULT. */
internal fun isAuthenticatedStackSwitch(currentStack: StackType?, targetStack: StackType): Boolean =
    currentStack != null && currentStack != targetStack &&
        currentStack != StackType.WELCOME && targetStack != StackType.WELCOME && targetStack != StackType.DEFAULT

/**
 * Saves the current stack's back stack under its root's name, as the other stack switches do
 * (popped to that root first while multi-stacking is off). False, with a log line, when there is no
 * current root fragment or stack.
 */
internal fun saveCurrentStack(
    fm: FragmentManager,
    savedBackStacks: ConcurrentHashMap<StackType, String>,
    currentStack: StackType?,
): Boolean {
    val currentRootFragment = fm.currentRootFragment
    if (currentRootFragment == null || currentStack == null) {
        if (CoreLoggingConfig.isCoreLoggingEnabled()) {
            AppLog.infoSafe("[doFragmentTransaction] currentRootFragment or currentStack is null")
        }
        return false
    }
    if (CoreLoggingConfig.isCoreLoggingEnabled()) {
        AppLog.infoSafe("[doFragmentTransaction] transaction from an authenticated stack to another authenticated stack - save current backstack")
    }
    val application = requireNotNull(ApplicationHolder.application)
    if (!(application as CoreServicesProvider).coreServices.featureToggleRepository.useMultiStacking) {
        fm.popBackStackTo(currentRootFragment::class.java, false, null)
    }
    fm.saveBackStack(currentRootFragment.fragmentName())
    savedBackStacks[currentStack] = currentRootFragment.fragmentName()
    return true
}

/**
 * Saves the current stack, drops any back stack saved for the target stack, and builds the target
 * stack from the list with its root added.
 */
internal fun rebuildTargetStack(
    fm: FragmentManager,
    savedBackStacks: ConcurrentHashMap<StackType, String>,
    currentStack: StackType?,
    targetStack: StackType,
    transactionList: List<Pair<BaseFragment, NavOptions>>,
    targetRootFragment: BaseFragment?,
) {
    if (!saveCurrentStack(fm, savedBackStacks, currentStack)) return
    savedBackStacks.remove(targetStack)?.let { fm.clearBackStack(it) }
    fm.popToFirstEntry()
    executeTransactionList(fm, FragmentTransactionUtil.addRootFragmentIfNecessary(ArrayList(transactionList), targetRootFragment))
}
