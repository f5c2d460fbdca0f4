package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

class NativeMessageConsumer(val handler: MessengerViewModel2) :
    Function1<NativeEvent, Unit> {
    override fun invoke(it: NativeEvent) {
        // Forwards every event unchanged to the handler.
        handler.handleEvent(it)
    }
}
