package unnamed

/**
 * Special [AppLinkHandler3] that runs on top of a specific fragment.
 * This is a convenience API for when an AppLink should "hop" to a child fragment from a given parent fragment.
 */
class ParentFragmentAppLink constructor(
    private val key: String,
    private val provideParentFragment: () -> BaseC24Fragment?,
) : AppLinkHandler3() {

    constructor(key: String) : this(key, NullSupplier)

    override fun getKey2(): String {
        return key
    }

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment?,
    ) {
        // Only external links hop through the parent. Other links, or a null parent, fall back to
        // a plain web view.
        val link = appLink.takeIf { isExternalAppLink(it) }

        val provideParentFragment = link?.let { provideParentFragment() }
        if (provideParentFragment != null) {
            val fragments = buildList {
                // Order matters: the parent is navigated first and the web view is placed on top
                // of it.
                add(provideParentFragment to NavOptions())
                add(createWebViewFragment(appLink = appLink) to NavOptions())
            }
            navigateToFragments(appLink, fragments = fragments)

            return
        }

        navigateToWebView(appLink)
    }
}
