package unnamed

/** The push message C24FirebaseMessagingService hands to a plugin's message service, under the name that service reads it by. */
typealias PushMessage = C24RemoteMessage
