package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

/**
 * The messenger's event stream as NativeMessengerConfiguration.withEventFlow hands it to the host's handler
 * (ActionHandler3, MessengerEventObserver, MessengerEventHandler): the configuration's shared flow of events.
 */
typealias NativeMessengerEventFlow = Flow2<NativeEvent>
