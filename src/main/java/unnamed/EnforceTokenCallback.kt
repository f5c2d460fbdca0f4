/*
 * Runs as a callback that ignores its Void? argument and compares the earlier token result with
 * the messaging instance's current token. A difference logs "successful" and equality logs
 * "failed". Either message is written only when core logging is enabled.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging

class EnforceTokenCallback(private val previousToken: TaskResult<String>, private val messaging: FirebaseMessaging) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        val p = messaging.token
        val currentToken = p
        if (previousToken != currentToken) {
            if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.getInstance())) {
                Log2.logInfo("[FirebaseTokenService][enforceNewToken] successful")
            }
        } else {
            if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.getInstance())) {
                Log2.logInfo("[FirebaseTokenService][enforceNewToken] failed")
            }
        }
    }
}
