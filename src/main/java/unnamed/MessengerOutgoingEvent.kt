package unnamed

/** The events a host sends into the native messenger (MessengerFragment.nativeMessengerOutgoingEvents), as NativeMessengerOutgoingEvent. */
typealias MessengerOutgoingEvent = de.talrato.profis.nativemessenger.NativeEvent
