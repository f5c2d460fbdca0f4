package unnamed

import kotlinx.coroutines.flow.Flow

/** A cold flow, as the sharing helpers (CoroutineScopes) name kotlinx's [Flow]. */
typealias RocketPressFlow<T> = Flow<T>
