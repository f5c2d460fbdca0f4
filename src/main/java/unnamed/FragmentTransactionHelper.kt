package unnamed

import androidx.fragment.app.e

/**
 * Shows one or several fragments, each with its own NavOptions, on a chosen stack.
 */
interface FragmentTransactionHelper {
    fun showFragment(
        fragment: e,
        navOptions: NavOptions = NavOptions(),
        stackType: StackType = StackType.current(),
        clearStack: Boolean = false,
        addToStack: Boolean = false
    )

    fun showFragments(
        fragments: List<Pair<e, NavOptions>>,
        stackType: StackType,
        clearStack: Boolean,
        addToStack: Boolean
    )
}
