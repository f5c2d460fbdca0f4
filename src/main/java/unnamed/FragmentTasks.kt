package unnamed

import androidx.fragment.app.Fragment

/** Runs a fragment action only while the fragment can still take it (isFragmentActive). */
object FragmentTasks {
    @JvmStatic
    fun run(fragment: Fragment, action: () -> Unit) {
        if (fragment.isFragmentActive()) action()
    }
}

/** FragmentTasks under the names other screens use. */
object FragmentActions {
    @JvmStatic
    fun execute(fragment: Fragment, action: () -> Unit) = FragmentTasks.run(fragment, action)

    @JvmStatic
    fun perform(fragment: Fragment, action: () -> Unit) = FragmentTasks.run(fragment, action)
}
