package unnamed

/** The events a messenger fragment sends to the native messenger ([nativeMessengerOutgoingEvents]'s type). */
typealias NativeMessengerOutgoingEvent = de.talrato.profis.nativemessenger.NativeEvent
