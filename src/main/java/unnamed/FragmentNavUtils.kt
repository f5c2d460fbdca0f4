package unnamed

fun showAppLinkMessage(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment) {
    LinkBinder.handleAppLink(fragment, appLink, StringResources.getStringRes(2131952546))
}

/**
 * Pops back to this fragment's own class, inclusive. Nothing happens when the manager is missing
 * or its state is saved.
 */
fun popFragmentSafely(fragment: androidx.fragment.app.Fragment) {
    val activity = fragment.activity
    val fragmentManager = activity?.supportFragmentManager
    if (fragmentManager == null || fragmentManager.isStateSaved) {
        // The logged value is isStateSaved, or null when there was no manager.
        val prefix = "[finish] pop fragment failed | isStateSaved: ${fragmentManager?.isStateSaved}"
        if (DebugFlags.enabled) {
            Log2.log("[Events] ", prefix)
        }
    } else {
        FragmentPopUtils.popBackStackTo(fragmentManager, fragment.javaClass, true, null)
    }
}

/** popFragmentSafely as a static, for the Java callers. */
object FragmentNavUtils {
    @JvmStatic
    fun popFragmentSafely(fragment: androidx.fragment.app.Fragment) = unnamed.popFragmentSafely(fragment)
}
