package unnamed

import androidx.fragment.app.Fragment

/**
 * An [AppLinkHandler] for a plug-in's own screen of type [T] that takes a link only while
 * [shouldUseLocalFeature] says so (its key, and the feature switched on); other links are left to
 * the other handlers. The fragment made for the link ([createFallbackFragment], else
 * [createDestination]) is handed to [showLocalFeature].
 */
abstract class ConditionalFeatureLinkHandler<T : BaseC24Fragment> : AppLinkHandler() {

    /** Whether this handler opens [appLink] with its own screen. */
    abstract fun shouldUseLocalFeature(appLink: AppLink<*>?): Boolean

    /** A new, empty screen of this feature. */
    abstract fun createDestination(): T

    /** Shows [destination], the screen made for [appLink]. */
    abstract fun showLocalFeature(appLink: AppLink<*>, destination: BaseC24Fragment?)

    override fun canUseCache(appLink: AppLink<*>?): Boolean = shouldUseLocalFeature(appLink)

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        showLocalFeature(appLink, fragment as? BaseC24Fragment ?: createDestination())
    }
}
