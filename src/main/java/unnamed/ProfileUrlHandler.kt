/*
 * Routes a URL tapped on the profile overview. mailto links start a contact intent in the activity
 * that NgActivityHelper finds. Other URLs are resolved by the core navigation for plugin.lessons,
 * and a resolved config key picks a view model action, such as editing the name or scrolling the
 * list in the given scope. URLs with no match are opened through core navigation.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment
import kotlin.text.W
// The scope ProfileOverviewContent hands in (its rememberCoroutineScope): the list scroll runs in it.
import kotlinx.coroutines.CoroutineScope as ScrollController

/** The app link [url] resolves to for the plugin [pluginId] from [source] ([FileStore.writeWithName]). */
private fun FileStore.resolve(pluginId: String, url: String, source: LinkSource): PluginAppLink? =
    writeWithName(pluginId, url, source)

/** Opens [url] through the core navigation ([FileStore.navigate]). */
private fun FileStore.open(url: String) = navigate(url)

class ProfileUrlHandler(
    val fragment: ProfileOverviewFragment,
    val scrollController: ScrollController,
) : (String) -> Unit {
    override fun invoke(uri: String) {
        val viewModel = fragment.viewModel
        // These are bound references only; none of these actions runs unless the when below
        // selects it.
        val editName = viewModel::editName
        val editAvailabilities = viewModel::editAvailabilities
        val editAboutMe = viewModel::editAboutMe
        val hideRecommendedSteps = viewModel::hideRecommendedSteps
        val hideRequiredStepsDone = viewModel::hideRequiredStepsDone
        val hideServiceTagsBanner = viewModel::hideServiceTagsBanner
        val showRecommendedStepsInfo = viewModel::showRecommendedStepsInfo
        // Captures uri and the scope, so the scroll starts only when the scroll-to key matches.
        val scrollTo = { viewModel.scrollTo(uri, scrollController) }
        val handleUrl = viewModel.handleUrl
        // Resolution runs for every URL, mailto included. A null link or config makes every key
        // check false, so the URL falls through to open.
        val config = handleUrl.pluginServiceProvider.navigationService
            .resolve("plugin.lessons", uri, LinkSource.INTERNAL_PLUGIN)?.config
        when {
            // This check comes first and is case-sensitive, so a mailto URL never reaches the key
            // checks, while "MAILTO:" does. If no activity is found, nothing is started.
            StringsKt.W(uri, "mailto:") ->
                NgActivityHelper.findNgActivity()
                    ?.startActivity(IntentFactory.parseContactIntent(uri))
            config?.key == "profile_show_required_steps_info_native" -> showRecommendedStepsInfo()
            config?.key == "profile_hide_required_steps_done_native" -> hideRequiredStepsDone()
            config?.key == "profile_hide_recommended_steps_native" -> hideRecommendedSteps()
            config?.key == "profile_hide_service_tags_banner_native" -> hideServiceTagsBanner()
            config?.key == "profile_edit_name_native" -> editName()
            config?.key == "profile_edit_about_me_native" -> editAboutMe()
            config?.key == "profile_edit_availabilities_native" -> editAvailabilities()
            config?.key == "profile_overview_action_scroll-to" -> scrollTo()
            else -> handleUrl.pluginServiceProvider.navigationService.open(uri)
        }
    }

    /** kotlin.text's StringsKt as the compiled code calls it: W = startsWith (case-sensitive). */
    private object StringsKt {
        fun W(value: String, prefix: String): Boolean = value.W(prefix)
    }
}
