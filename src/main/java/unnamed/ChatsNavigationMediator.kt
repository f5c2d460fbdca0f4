package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment

class ChatsNavigationMediator : AppLinkHandler() {
    override val route = "chats"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // The apply block's result is discarded, so the tag passed to the logger is always the
        // full simple class name.
        val tag = ChatsNavigationMediator::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        Logger.log(tag, "NavigationMediator -> open ChatFragment")

        // requireNotNull throws IllegalArgumentException when no fragment is supplied.
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
        )
    }

    /**
     * Always builds a new ChatsOverviewFragment, whatever appLink holds.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return ChatsOverviewFragment()
    }
}
