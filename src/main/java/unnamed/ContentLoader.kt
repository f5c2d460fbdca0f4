package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentLoader {
    suspend fun fetch(apiKey: String, key: String) {
        // Runs the fetch on the IO dispatcher so the caller's thread is not blocked. The function
        // suspends until the fetch finishes.
        withContext(Dispatchers.IO) {
            TrackMoverActionLambda(this@ContentLoader, apiKey, key)()
        }
    }

    /** [fetch] in the form the viewing proposals' send step calls it: the query (content id) and the selected proposal id. */
    suspend fun submit(apiKey: String, key: String) = fetch(apiKey, key)
}
