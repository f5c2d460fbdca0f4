package unnamed

import androidx.fragment.app.Fragment

/**
 * Shows one or several fragments, each with its own NavOptions, on a chosen stack.
 */
interface FragmentTransactionHelper {
    fun showFragment(
        fragment: Fragment,
        navOptions: NavOptions = NavOptions(),
        stackType: StackType = StackType.current(),
        clearStack: Boolean = false,
        addToStack: Boolean = false
    )

    fun showFragments(
        fragments: List<Pair<Fragment, NavOptions>>,
        stackType: StackType,
        clearStack: Boolean,
        addToStack: Boolean
    )

    companion object {
        /**
         * [showFragment] on [host] in the static form the compiled callers use: a null [navOptions]
         * (as the `defaults` mask leaves it) is showFragment's default; addToStack keeps its default.
         */
        fun show(
            host: FragmentTransactionHelper,
            fragment: Fragment,
            navOptions: NavOptions?,
            stackType: StackType,
            clearStack: Boolean,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ) = host.showFragment(fragment, navOptions ?: NavOptions(), stackType, clearStack)
    }
}
