package unnamed

import androidx.fragment.app.FragmentManager

/** Look-ups on the fragment stack that the transactions build. */
object FragmentUtils {
    /**
     * The root fragment of the current stack: the one added with the first back stack entry
     * (executeTransactionList tags each fragment with its back stack name); null for an empty stack.
     */
    fun getCurrentRootFragment(fragmentManager: FragmentManager): BaseFragment? {
        if (fragmentManager.backStackEntryCount == 0) return null
        val rootName = fragmentManager.getBackStackEntryAt(0).name ?: return null
        return fragmentManager.findFragmentByTag(rootName) as? BaseFragment
    }
}

/** The fragment the content container shows, under the name FragmentTransactionCommand calls it by. */
object FragmentStackUtil {
    fun currentFragment(fragmentManager: FragmentManager): androidx.fragment.app.Fragment? = findCurrentFragment(fragmentManager)
}
