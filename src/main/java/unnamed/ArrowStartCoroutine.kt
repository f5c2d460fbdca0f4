package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope

/**
 * Starts the download of each published PDF gallery item that is still idle (one job per uuid,
 * kept in [MessengerSessionState.cache]) and returns once those downloads have ended; each item's
 * loading state and file url are published through the holder's connectionState as they change.
 */
internal suspend fun arrowStartCoroutine(holder: MessengerSessionState, context: Context) {
    coroutineScope {
        holder.downloadFile(context).invoke(this)
    }
}
