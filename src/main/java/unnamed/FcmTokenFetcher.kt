package unnamed

import com.google.firebase.messaging.FirebaseMessaging

fun fetchFcmToken() {
    val messaging = FirebaseMessaging.getInstance()
    val token = messaging.getToken()
    // The pending token Task and the messaging instance both go to FcmTokenHandler.
    messaging.b().d(FcmTokenHandler(token, messaging)::invoke)
}
