package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * The second step of [fetchFcmToken] (AuthenticationService's enforceNewFcmToken): run when the deletion of the
 * current FCM token completes, it asks Firebase for a new token. Firebase hands the new token to the messaging
 * service's onNewToken, which stores it (and keeps the one before it as the old token). [previousToken] is the
 * pending read of the token from before the deletion.
 */
class FcmTokenHandler(
    private val previousToken: Task<String>,
    private val messaging: FirebaseMessaging,
) {
    operator fun invoke(deletion: Task<Void>) {
        messaging.token
    }
}
