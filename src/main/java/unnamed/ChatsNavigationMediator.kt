package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment

class ChatsNavigationMediator : AppLinkHandler() {
    override val key = "chats"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // The apply block's result is discarded, so the tag passed to the logger is always the
        // full simple class name.
        val tag = ChatsNavigationMediator::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        Logger.log(tag, "NavigationMediator -> open ChatFragment")

        // requireNotNull throws IllegalArgumentException when no fragment is supplied; the handler's
        // fragments are BaseC24Fragments (its fallback is the chats overview).
        appLink.navigateTo(
            fragment = requireNotNull(fragment) as BaseC24Fragment,
        )
    }

    /**
     * Always builds a new ChatsOverviewFragment, whatever appLink holds.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return ChatsOverviewFragment()
    }
}
