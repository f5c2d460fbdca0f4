package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * True only with a live activity, an attached fragment not being removed, unsaved child state and
 * an existing view.
 */
fun Fragment.isFragmentActive(): Boolean {
    val isActive: Boolean
    val activity = this.activity

    if (activity != null && /* the activity is not null */
        (!activity.isFinishing) && (!activity.isDestroyed) &&
        this.isAdded &&        /* the fragment is added to its activity */
        !this.isRemoving
    ) {                    /* This fragment is not in the process of being removed from its fragment manager */
        // Once state is saved, fragment transactions would throw, so report inactive.
        if (this.childFragmentManager.isStateSaved) {
            isActive = false
        } else {
            /* it's OK to interact with the fragment once its view exists */
            if (this.view != null) {
                isActive = true
            } else {
                isActive = false
            }
        }
    } else {
        isActive = false
    }
    return isActive
}

/** The fragment that the content container shows (flSwitchActivityContainer, where the transactions put the screens). */
fun FragmentActivity.getContentFragment(): Fragment? {
    return supportFragmentManager.findFragmentById(R.id.flSwitchActivityContainer)
}

/** The fragment in [activity]'s content container. */
@JvmName("contentFragmentOf")
fun getContentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

/** The file's look-ups as statics, for the callers (Java too) that name the file's class. */
object FragmentUtilsKt {
    @JvmStatic
    fun getContentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()
}

/** The fragment in [activity]'s content container, under the name the app-link handlers use. */
fun findContentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

/** The fragment in [activity]'s content container. */
fun findCurrentFragment(activity: FragmentActivity): Fragment? = activity.getContentFragment()

/** The fragment that [fragmentManager] shows in the content container (where the transactions put it). */
fun findCurrentFragment(fragmentManager: androidx.fragment.app.FragmentManager): Fragment? =
    fragmentManager.findFragmentById(R.id.flSwitchActivityContainer)

/** The fragment on top of [fragmentManager]'s stack: the one its content container shows. */
fun findTopFragment(fragmentManager: androidx.fragment.app.FragmentManager): Fragment? = findCurrentFragment(fragmentManager)
