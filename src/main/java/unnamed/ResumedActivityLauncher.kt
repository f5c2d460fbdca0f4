/*
 * While the activity is resumed, combines the current source, selected portal and login state into
 * one portal key and writes it to the given MutableValue, storing "plugin.portal" when the key is
 * null.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ResumedActivityLauncher(
    private val activity: MainActivity
) {
    suspend fun launch(
        portal: MutableValue<String>
    ) {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Collection runs on Dispatchers.Default, while flowOn(Dispatchers.Main) moves only
            // the upstream combine and its source flows onto the main thread.
            launch(Dispatchers.Default) {
                combine(
                    CoreServices.entryPoint.services().sourceRepository.currentSource(),
                    CoreServices.entryPoint.services().portalRepository.selectedPortal(),
                    CoreServices.entryPoint.services().sessionRepository.loginState()
                ) { source, selectedPortal, loginState ->
                    // The web core (only when logged in) and the portal plugin resolve to the selected portal's key
                    if (source == "core.web" && loginState == LoginState.LOGGED_IN) {
                        // For example, source "core.web" while logged in yields the selected
                        // portal's key, but while logged out falls through and yields "core.web"
                        // itself.
                        selectedPortal?.key
                    } else if (source == "plugin.portal") {
                        selectedPortal?.key
                    } else {
                        source
                    }
                }.flowOn(Dispatchers.Main).distinctUntilChanged().collectLatest {
                    // Repeated keys are dropped before this point, and a null key, such as
                    // "plugin.portal" with no portal selected, becomes "plugin.portal".
                    portal.value = it ?: "plugin.portal"
                }
            }
        }
    }

}
