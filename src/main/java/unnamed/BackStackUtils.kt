package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentManager

/** The back stack helpers of FragmentBackStack.kt, under the name the stack switch calls them. */
object BackStackUtils {
    @JvmStatic
    fun popBackStackTo(fragmentManager: FragmentManager, fragmentClass: Class<*>, inclusive: Boolean, bundle: Bundle?) =
        fragmentManager.popBackStackTo(fragmentClass, inclusive, bundle)

    /** Pops every entry, the first included (as the sibling stack switches do before the queued transactions). */
    @JvmStatic
    fun clearBackStack(fragmentManager: FragmentManager) = fragmentManager.popToFirstEntry()
}
