package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

/**
 * Removes the attachment from the holder's items or passes it to the holder's remove callback,
 * depending on the events plugin configuration.
 */
internal class ItemRemovalHandler(private val handler: ItemsHolder) : (QuoteAttachment) -> Unit {
    override fun invoke(it: QuoteAttachment) {
        // The configuration is read on every call, so a changed setting applies to the next
        // removal.
        if (EventsPlugin.getDebugSettings().fakeAttachment.isEnabled()) {
            handler.items.remove(it)
        } else {
            handler.onRemove(it)
        }
    }
}
