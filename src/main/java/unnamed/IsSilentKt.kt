package unnamed

/** A message whose "silent" entry is "true" (any case) shows no notification (as NotificationFilter reads it). */
fun C24RemoteMessage.isSilent(): Boolean = extras["silent"].equals("true", ignoreCase = true)
