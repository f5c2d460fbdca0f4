package unnamed

import android.content.Intent

/** [Intent.openIntentSafely] as a static, the form the debug menu and review screens call. */
object IntentLauncher {
    @JvmStatic
    fun openIntentSafely(intent: Intent) = intent.openIntentSafely()
}
