package unnamed

import kotlinx.coroutines.Job

/** The portal plugin's start-up observer, launched once per process. */
object StartMarker {
    @JvmStatic
    var observerJob: Job? = null
}
