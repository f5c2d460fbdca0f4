package unnamed

import de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment

/**
 * The welcome screen's collection (WelcomeFragment starts it in its lifecycle scope): once the fragment is resumed,
 * the portal's welcome visibility is copied into the fragment's visible state ([WelcomeLifecycleCollector]). The
 * trailing [block] carries nothing and is not called.
 */
internal suspend fun collectFrom(fragment: WelcomeFragment, block: () -> Unit) {
    WelcomeLifecycleCollector(fragment).collect()
}
