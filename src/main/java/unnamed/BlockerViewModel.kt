package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.portal.feature.blocker.ActivationPoller
import de.talrato.profis.partner.plugin.portal.feature.blocker.BlockerDestination
import de.talrato.profis.partner.plugin.portal.feature.blocker.ResendEmailAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The e-mail blocker's state: the deeplink to open once the account is activated, where to
 * navigate, and the errors to show. While it lives, every account update is checked for the
 * activation ([ActivationPoller]); the blocker's refresh loop reloads the account.
 */
class BlockerViewModel : ViewModel() {
    var deeplink: String = ""
        private set

    val destinationEvents = MutableSharedFlow<BlockerDestination>()

    internal val errorEvents = MutableSharedFlow<ApiError2>()

    /** The destinations, as the blocker screen collects them. */
    val eventChannel: SharedFlow<BlockerDestination> get() = destinationEvents

    /** The errors, as the blocker screen collects them. */
    internal val events: SharedFlow<ApiError2> get() = errorEvents

    init {
        viewModelScope.launch {
            val accountService = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().accountService
            accountService.states.collect { ActivationPoller(this@BlockerViewModel).poll(it) }
        }
    }

    /** The blocker link's deeplink argument; a link without one gives none (the fragment reads it unchecked). */
    fun applyDeeplink(link: String?) {
        deeplink = link.orEmpty()
    }

    fun resendEmail() {
        viewModelScope.launch { ResendEmailAction(this@BlockerViewModel).resend() }
    }
}
