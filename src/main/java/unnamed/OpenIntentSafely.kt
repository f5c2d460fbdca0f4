package unnamed

import android.content.Intent

/** Intent.openIntentSafely with the intent as argument, the form the debug menu actions call. */
fun openIntentSafely(intent: Intent) = intent.openIntentSafely()
