/*
 * A Task3 that moves fragment navigation from one authenticated stack to another. The constructor
 * decides once whether this switch applies, and isReady reports that decision. execute saves the
 * current back stack under the root fragment's name, records that name for the current stack in
 * the shared savedBackStacks map, clears the back stack and runs the queued transactions with a
 * target root fragment added if necessary. Without a root fragment or current stack, execute only
 * logs.
 */
package unnamed

import android.app.Application
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

internal class SwitchStackTransaction(val fragmentTransactionList: ArrayList<Pair<BaseFragment, NavOptions>>, val fragmentManager: AppFragmentManager, val savedBackStacks: ConcurrentHashMap<StackType, String>, val currentStack: StackType?, targetStack: StackType, shouldRestore: Boolean, val targetRootFragment: BaseFragment?) : Task3 {
	val restore: Boolean

	init {
		// Only switching between two authenticated stacks without a saved target stack needs this task
		var restoreNeeded: Boolean
		// Any switch from or to WELCOME, to DEFAULT, to a stack already in savedBackStacks, or
		// with shouldRestore set leaves restore false.
		if (this.currentStack != null && this.currentStack != targetStack) {
			val welcome = StackType.WELCOME
			restoreNeeded = this.currentStack != welcome && targetStack != welcome && targetStack != StackType.DEFAULT && !this.savedBackStacks.containsKey(targetStack) && !shouldRestore
		} else {
			restoreNeeded = false
		}
		this.restore = restoreNeeded
	}

	override fun isReady(): Boolean {
		return this.restore
	}

	override fun execute() {
		val fm = fragmentManager
		val rootFragment = FragmentStackUtils.currentRootFragment(fm)
		if (rootFragment != null) {
			val stack = this.currentStack
			if (stack != null) {
				val category = LogCategory.CORE
				if (LogCategory.isEnabled(category)) {
					AppLog.logInfo("[doFragmentTransaction] detect transaction from an authenticated stack to another authenticated stack - pop current backstack and restore target backstack")
				}
				val pendingCallbacks: ConcurrentLinkedQueue<(Application) -> Unit> = ApplicationCallbacks.pending
				val application = ApplicationHolder.application
				// execute throws IllegalArgumentException when no Application is held.
				if (application == null) {
					throw IllegalArgumentException("Required value was null.")
				}
				// The pop to the root fragment's class runs only with the toggle off; the named
				// save below is always enqueued.
				if (!(application as CoreServicesProvider).coreServices().featureToggleRepository.useMultiStacking) {
					BackStackUtils.popBackStackTo(fm, rootFragment.javaClass, false, null)
				}
				val name = FragmentNames.fragmentName(rootFragment)
				fm.saveBackStack(name)
				val savedName = FragmentNames.fragmentName(rootFragment)
				// Once the current stack is in savedBackStacks, a later switch back to it fails
				// the constructor's containsKey test, so this task does not apply to it.
				this.savedBackStacks.put(stack, savedName)
				if (LogCategory.isEnabled(category)) {
					AppLog.logDebug("[doFragmentTransaction] savedBackStacks does not contain target stack -> don't restore")
				}
				// The back stack is cleared only after it was saved, so the target stack's
				// transactions start from an empty back stack.
				BackStackUtils.clearBackStack(fm)
				FragmentTransactionUtil.executeTransactionList(fm, FragmentTransactionUtil.addRootFragmentIfNecessary(this.fragmentTransactionList, this.targetRootFragment))
				return
			}
		}
		val category = LogCategory.CORE
		val simpleName = SwitchStackTransaction::class.java.simpleName
		StringHelpers.truncate(simpleName, 23, 0, "substring(...)")
		if (LogCategory.isEnabled(category)) {
			AppLog.logInfoTaggedSafe(simpleName, "currentRootFragment or currentStack is null")
		}
	}

}
