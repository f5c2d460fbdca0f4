package unnamed

import kotlinx.coroutines.flow.Flow

/** A screen's view model whose focus requests [AuthFocusRequestCollector] hands to their requesters. */
interface AuthViewModel {
    val events: Flow<ViewRequestEvent>
}
