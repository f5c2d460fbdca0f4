/*
 * Answers whether a navigation command would reopen the fragment already on screen. It is true
 * only when the lazy target stack value is true, the tab is DEFAULT, neither forceSelected nor
 * extendsParentNavStack is set, and the current fragment's name equals topFragment's.
 */
package unnamed

import androidx.fragment.app.Fragment

class SameValueCheck(
    @JvmField val command: FragmentTransactionCommand,
    @JvmField val tab: BottomNavTab,
    @JvmField val forceSelected: Boolean,
    @JvmField val extendsParentNavStack: Boolean,
    @JvmField val topFragment: Fragment?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val currentFragment = findCurrentFragment(command.fragmentManager)
        return (
            command.lazyTargetStack.value as Boolean &&
                tab == BottomNavTab.DEFAULT &&
                !forceSelected &&
                !extendsParentNavStack &&
                currentFragment != null &&
                // Check if the current fragment is the same as the new one
                currentFragment.fragmentName == topFragment?.fragmentName
            )
    }
}
