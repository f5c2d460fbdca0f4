package unnamed

/** The events sent into the messenger's channel (MessengerNavigationSuspend sends MessengerPayload.Refresh). */
typealias MessengerPayload = de.talrato.profis.nativemessenger.NativeEvent
