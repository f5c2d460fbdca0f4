package unnamed

import androidx.fragment.app.Fragment

/** Opens an app link's screen from a link handler's fragment (the portal's [navigateTo], unstacked). */
object AppLinkNavigator {
    fun open(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, stacked = false)
}
