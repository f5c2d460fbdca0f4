package unnamed

/**
 * The events ProfileWebFragment's lazy navigator: the app link handler of its own screen
 * ([ProfileAppLinkHandler], key "profile", which creates that fragment), as the other web fragments'
 * navigators are (cf. [WebNavigationController]).
 */
class ProfileFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> WebNavigator {
    override fun invoke(): WebNavigator = ProfileAppLinkHandler()
}
