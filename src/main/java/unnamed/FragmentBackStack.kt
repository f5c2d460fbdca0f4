/*
 * Back stack helpers for the AndroidX FragmentManager that use a fragment class's canonical name
 * as both its tag and its back stack entry name. popBackStackTo checks that the fragment is
 * present before popping, and logs when DebugFlags is enabled. For a non-inclusive pop it restores
 * saved state on the target fragment first. The top-level functions and the object forward to the
 * extension functions, for callers that pass the manager as an argument.
 */
@file:JvmName("FragmentBackStack")

package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** The AndroidX FragmentManager, as the back stack helpers below name it. */
typealias FragmentStackManager = FragmentManager

/** FragmentManager.popBackStack(name, flags), flags first (1 = POP_BACK_STACK_INCLUSIVE). */
fun FragmentManager.popBackStackByName(flags: Int, name: String?) = popBackStack(name, flags)

/**
 * Pops by the first entry's name with the inclusive flag, and does nothing when the stack is
 * empty.
 */
fun FragmentStackManager.popToFirstEntry() {
    if (backStackEntryCount > 0) {
        val firstEntry = getBackStackEntryAt(0)
        popBackStackByName(1, firstEntry.name)
    }
}

/**
 * A class with no canonical name, such as an anonymous or local class, has no tag, so it counts as
 * absent.
 */
fun FragmentStackManager.hasFragment(fragmentClass: Class<*>): Boolean {
    val fragmentTag = fragmentClass.canonicalName ?: return false
    return findFragmentByTag(fragmentTag) != null
}

fun FragmentStackManager.popBackStackTo(fragmentClass: Class<*>, inclusive: Boolean, bundle: Bundle?) {
    val fragmentName = fragmentClass.canonicalName ?: throw IllegalStateException("Fragment name for pop backstack not found")
    if (!hasFragment(fragmentClass)) {
        val tag = javaClass.simpleName.apply { if (length > 23) substring(0, 23) }
        val message = "[popUpTo] fragment $fragmentName is not in the stack - cancel operation"
        if (DebugFlags.isEnabled()) {
            Log2.logInfo(tag, message)
        }
        return
    }
    val tag = javaClass.simpleName.apply { if (length > 23) substring(0, 23) }
    val message = "[popUpTo] pop backstack to $fragmentClass | inclusive: $inclusive"
    if (DebugFlags.isEnabled()) {
        Log2.logInfo(tag, message)
    }

    // Inclusive (flag 1) also pops the named entry. Otherwise flag 0 leaves it on top, after its
    // state has been restored from bundle.
    if (inclusive) {
        popBackStackByName(1, fragmentName)
    } else {
        // Restore saved state
        (findFragmentByTag(fragmentName) as? BaseFragment)?.restoreState(bundle)

        popBackStackByName(0, fragmentName)
    }
}

// The functions above in the call form that passes the fragment manager first.

@JvmName("popToFirstEntryOf")
fun popToFirstEntry(fragmentManager: FragmentManager) = fragmentManager.popToFirstEntry()

@JvmName("hasFragmentIn")
fun hasFragment(fragmentManager: FragmentManager, fragmentClass: Class<*>): Boolean = fragmentManager.hasFragment(fragmentClass)

@JvmName("popBackStackToIn")
fun popBackStackTo(fragmentManager: FragmentManager, fragmentClass: Class<*>, inclusive: Boolean, flags: Bundle?) =
    fragmentManager.popBackStackTo(fragmentClass, inclusive, flags)

/** The back stack helpers, called through their file's name. */
object FragmentBackStackKt {
    @JvmStatic
    fun popBackStackTo(fragmentManager: FragmentManager, fragmentClass: Class<*>, inclusive: Boolean, bundle: Bundle?) =
        fragmentManager.popBackStackTo(fragmentClass, inclusive, bundle)
}

typealias FragmentPopUtils = FragmentBackStackKt
