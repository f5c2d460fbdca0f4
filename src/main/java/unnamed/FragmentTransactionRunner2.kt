/*
 * Runs a task that, when the first queued entry is a single-top launch of a fragment class already
 * in fm, pops the back stack to that class.
 */
package unnamed

class FragmentTransactionRunner2(
    val fragmentTransactionList: ArrayList<Pair<BaseFragment?, NavOptions?>>,
    val fm: FragmentManager2
): Task3 {
    override fun isReady(): Boolean {
        // Only the first entry counts, and an empty list or a null fragment leaves the task not
        // ready.
        fragmentTransactionList.firstOrNull()?.let { (fragment, navOptions) ->
            return navOptions?.shouldLaunchSingleTop == true
                    && fragment != null
                    && hasFragment(fm, fragment::class.java)
        }
        return false
    }

    override fun execute() {
        val fragment = fragmentTransactionList.firstOrNull()?.first
        fragment?.let {
            popBackStackTo(fm, it::class.java, false, it.arguments)
        }
    }
}
