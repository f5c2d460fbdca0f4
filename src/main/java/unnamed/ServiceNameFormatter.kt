package unnamed

/**
 * [BottomNavTab.buildUrl] (UrlResolver.kt: the url of the plugin [s] names, with the tab's path) in the static form
 * the portal's fragments and the home services panel call it by.
 */
object ServiceNameFormatter {
    fun buildUrl(tab: BottomNavTab, s: String?): String? = tab.buildUrl(s)

    /** [buildUrl] under the name the set-password link opens the current tab of a service by. */
    fun format(tab: BottomNavTab, s: String?): String? = tab.buildUrl(s)
}
