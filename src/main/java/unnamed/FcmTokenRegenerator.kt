package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.tasks.await

class FcmTokenRegenerator(
    private val tokenState: MutableState<String?>,
    private val messaging: FirebaseMessaging,
) {

    /**
     * Deletes the current FCM token and fetches a new one from the FCM server;
     * if no new token could be fetched, the token is set blank.
     */
    /** [regenerate] as FcmTokenCallback runs it. */
    suspend operator fun invoke() = regenerate()

    suspend fun regenerate() {
        // The old token is kept so it can be compared afterwards. A failed read counts as null.
        val currentToken: String? = try {
            messaging.token.await()
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the Throwable catch never swallows coroutine
            // cancellation.
            throw exception
        } catch (exception: Throwable) {
            null
        }
        try {
            messaging.deleteToken().await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // a failed deletion still tries to fetch a token below
        }
        val newToken: String? = try {
            messaging.token.await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            null
        }
        // A failed fetch stores an empty string, never null.
        tokenState.setValue(newToken.orEmpty())
        // An unchanged token counts as failure, including when both fetches failed and both are
        // null.
        if (currentToken == newToken) {
            CorePluginMessages.showText("Failed to regenerate FCM Token.")
        } else {
            CorePluginMessages.showToast("New FCM token successfully regenerated.")
        }
    }
}
