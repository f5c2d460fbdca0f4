@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ProfileSwitcher's observed state, built once: the resolver's active profile (it follows the
 * stored profile code and the authentication state) as a state flow that starts with the profile
 * active now; FeatureArea.None while no profile is active.
 */
internal class ProfilesFlowProvider(private val switcher: ProfileSwitcher) : () -> BooleanStateValue<AppLinkSource> {
    override fun invoke(): BooleanStateValue<AppLinkSource> =
        ProfileStateValue(
            switcher.repository.activeProfile.map { it ?: FeatureArea.None }.stateIn(
                CoroutineScope(Dispatchers.Default),
                SharingStarted.Eagerly,
                switcher.state ?: FeatureArea.None,
            )
        )

    /** The state flow as the [StateStore] hands it out. */
    @OptIn(InheritanceOptInMarker::class, ExperimentalForInheritanceCoroutinesApi::class)
    private class ProfileStateValue(flow: StateFlow<AppLinkSource>) :
        BooleanStateValue<AppLinkSource>, StateFlow<AppLinkSource> by flow
}
