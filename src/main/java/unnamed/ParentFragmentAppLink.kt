package unnamed

import androidx.fragment.app.Fragment

/**
 * Special [AppLinkHandler3] that runs on top of a specific fragment.
 * This is a convenience API for when an AppLink should "hop" to a child fragment from a given parent fragment.
 */
class ParentFragmentAppLink constructor(
    override val key: String,
    private val provideParentFragment: () -> Any?,
) : AppLinkHandler3() {

    constructor(key: String) : this(key, NullSupplier)

    override fun getKey2(): String {
        return key
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?,
    ) {
        // Only external links hop through the parent. Other links, or a null parent, fall back to
        // a plain web view.
        val link = appLink.takeIf { isExternalAppLink(it) }

        val provideParentFragment = link?.let { provideParentFragment() as BaseC24Fragment? }
        if (provideParentFragment != null) {
            val fragments = buildList<Pair<BaseC24Fragment, NavOptions>> {
                // Order matters: the parent is navigated first and the web view is placed on top
                // of it.
                add(provideParentFragment to NavOptions())
                add(appLink.createWebViewFragment() to NavOptions())
            }
            appLink.navigateToFragments(fragments)

            return
        }

        navigateToWebView(appLink)
    }
}
