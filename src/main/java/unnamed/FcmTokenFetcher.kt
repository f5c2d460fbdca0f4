package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

fun fetchFcmToken() {
    val messaging = FirebaseMessaging.getInstance()
    val token = messaging.getToken()
    // The pending token Task and the messaging instance both go to FcmTokenHandler.
    messaging.b().d(FcmTokenHandler(token, messaging)::invoke)
}

/* The library calls under their lost names: b() deletes the current token, d(...) runs the handler once that completes. */
private fun FirebaseMessaging.b(): Task<Void> = deleteToken()

private fun <T> Task<T>.d(listener: (Task<T>) -> Unit): Task<T> = addOnCompleteListener { listener(it) }
