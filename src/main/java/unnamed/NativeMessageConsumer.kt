package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

class NativeMessageConsumer(
    val handler: MessengerViewModel2?,
    private val onEvent: (NativeEvent) -> Unit = { event -> handler?.handleEvent(event) },
) :
    Function1<NativeEvent, Unit> {
    /** A consumer over a plain event handler (the compiled form of `viewModel::onExternalInteraction`). */
    constructor(onEvent: (NativeEvent) -> Unit) : this(null, onEvent)

    override fun invoke(it: NativeEvent) {
        // Forwards every event unchanged to the handler.
        onEvent(it)
    }
}
