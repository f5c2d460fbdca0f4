package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The sharing start policies of kotlinx.coroutines under the names the shared flows use. */
object SharingStart {
    /** Starts sharing at once and never stops. */
    val eagerly: SharingStarted = SharingStarted.Eagerly
}
