package unnamed

fun showAppLinkMessage(appLink: AppLink, fragment: IF) {
    LinkBinder.handleAppLink(fragment, appLink, StringResources.getStringRes(2131952546))
}

/**
 * Pops back to this fragment's own class, inclusive. Nothing happens when the manager is missing
 * or S() is true.
 */
fun popFragmentSafely(fragment: IF) {
    val activity = fragment.s()
    val fragmentManager = activity?.A()
    if (fragmentManager == null || fragmentManager.S()) {
        // The logged value is S(), or null when there was no manager.
        val prefix = "[finish] pop fragment failed | isStateSaved: ${fragmentManager?.S()}"
        if (DebugFlags.enabled) {
            Log2.log("[Events] ", prefix)
        }
    } else {
        FragmentPopUtils.popBackStackTo(fragmentManager, fragment.javaClass, true, null)
    }
}
