package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

/**
 * The lessons web screens' base under its second name: a [WebviewScreen] whose subclasses name the
 * config key of their links in their own words ([screenId], [screenKey], [screenName], [tag],
 * [routeName] or [key]) and may take over the fragment's creation ([createFragment] with the link)
 * or its display ([handleAppLink] / [attachFragment]).
 */
abstract class DeepLinkHandler2 : WebviewScreen() {

    open val screenId: String? get() = null

    open val screenKey: String? get() = null

    open val screenName: String? get() = null

    open val tag: String? get() = null

    override val key: String?
        get() = screenId ?: screenKey ?: screenName ?: tag ?: routeName

    /** The screen's web fragment; subclasses override this or [createScreenFragment]. */
    override fun createFragment(): SingleScreenWebviewFragment = createScreenFragment()

    open fun createScreenFragment(): SingleScreenWebviewFragment = createFragment()

    /** The fragment shown for [appLink]: by default [WebviewScreen]'s, which opens the link's url. */
    open fun createFragment(appLink: AppLink<*>): BaseFragment =
        super.createFallbackFragment(appLink) as BaseFragment

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment = createFragment(appLink)

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        handleAppLink(appLink, fragment as BaseFragment?)

    /** Shows [currentFragment], the fragment created for [appLink]. */
    open fun handleAppLink(appLink: AppLink<*>, currentFragment: BaseFragment?) =
        attachFragment(appLink, currentFragment)

    /** By default as [WebviewScreen] shows it: replacing an open fragment of its own type. */
    open fun attachFragment(appLink: AppLink<*>, fragment: BaseFragment?) =
        super.showFragment(appLink, fragment as Fragment?)
}
