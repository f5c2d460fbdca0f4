/*
 * Handles messenger deep links. A link may use the cached path only when its URL has a "messenger"
 * query value that passes isNotNullAndEmpty and the base handler agrees. The fallback is a
 * MessengerFragment for that conversation, shown through lessons navigation that pops any existing
 * MessengerFragment first.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment

internal class MessengerNavigationMediator : AppLinkHandler3() {
    override val key = KEY
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val conversationId = appLink?.originalUrl?.let {
            UriUtils3.getQueryParameterValue(Uri.parse(it), "messenger")
        }
        // The "messenger" query value is the conversation id; a null originalUrl gives a null id.
        val deepLinkToMessengerFragment = conversationId.isNotNullAndEmpty()
        val superCanUseCache = super.canUseCache(appLink)
        // The warning is logged only when the base handler alone would have allowed the link; the
        // result is false either way.
        if (superCanUseCache && !deepLinkToMessengerFragment) {
            // The class name is cut to at most 23 characters, the length limit for Android log
            // tags.
            val tag = MessengerNavigationMediator::class.java.simpleName.let {
                if (it.length > 23) it.substring(0, 23) else it
            }
            val message = "Cannot extract conversationId from url: ${appLink?.originalUrl}, using web fallback"
            if (LessonsLog.enabled) {
                TaggedLogger.warn(tag, "[Lessons] $message")
            }
        }
        return deepLinkToMessengerFragment && superCanUseCache
    }

    /**
     * A missing query value gives an empty conversation id here instead of failing.
     */
    override fun createFallbackFragment(appLink: AppLink<*>) = MessengerFragment.newInstance(
        UriUtils3.getQueryParameterValue(Uri.parse(appLink.originalUrl), "messenger") ?: ""
    ).also {
        it.openLesson(appLink)
    }

    /**
     * requireNotNull throws when no fragment is passed in.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val tag = MessengerNavigationMediator::class.java.simpleName.let {
            if (it.length > 23) it.substring(0, 23) else it
        }
        if (LessonsLog.enabled) {
            TaggedLogger.info(tag, "[Lessons] NavigationMediator -> open MessengerFragment")
        }
        navigateToLessons(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            navOptions = NavigationOptions(
                popUpTo = MessengerFragment::class.java,
                popUpToInclusive = true
            ),
            openFragmentDirectly = false,
            shouldHideBottomNavigation = false,
            stackType = if (isExternalLink(appLink)) StackType.JOBS else null
        )
    }

    // The lessons AppLink.navigateToLessons (LessonsAppLink.kt) in the call form used above:
    // openFragmentDirectly is its internal flag, stackType replaces the link's own stack. The
    // lessons navigator has no bottom-navigation switch, so shouldHideBottomNavigation is not read.
    private fun navigateToLessons(
        appLink: AppLink<*>,
        fragment: Fragment,
        navOptions: NavOptions,
        openFragmentDirectly: Boolean,
        shouldHideBottomNavigation: Boolean,
        stackType: StackType?,
    ) = appLink.navigateToLessons(
        fragment as BaseC24Fragment,
        navOptions,
        internal = openFragmentDirectly,
        suggestedStackType = stackType,
    )

    /** [NavOptions] under the parameter names this handler passes. */
    private fun NavigationOptions(popUpTo: Class<out Fragment>?, popUpToInclusive: Boolean) =
        NavOptions(popUpTo = popUpTo, isPopUpToInclusive = popUpToInclusive)

    companion object {
        // The handler reports this string as its key.
        const val KEY = "messenger"
    }
}
