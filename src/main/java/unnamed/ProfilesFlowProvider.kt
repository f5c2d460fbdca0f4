@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * ProfileSwitcher's observed state, built once: the resolver's active profile (it follows the
 * stored profile code and the authentication state) as a state flow that starts with the profile
 * active now.
 */
internal class ProfilesFlowProvider(private val switcher: ProfileSwitcher) : () -> StateFlow<AppLinkSource?> {
    override fun invoke(): StateFlow<AppLinkSource?> =
        switcher.repository.activeProfile.stateIn(
            CoroutineScope(Dispatchers.Default),
            SharingStarted.Eagerly,
            switcher.state,
        )
}
