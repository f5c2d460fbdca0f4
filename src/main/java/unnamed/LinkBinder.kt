package unnamed

import androidx.fragment.app.Fragment

/** [handleAppLink] as a static, in the form the Java-shaped callers use. */
object LinkBinder {
    @JvmStatic
    fun handleAppLink(fragment: Fragment, appLink: AppLink<*>, fragmentTitle: String?) {
        (fragment as? BaseFragment)?.handleAppLink(appLink, fragmentTitle)
    }
}
