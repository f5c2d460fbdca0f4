package de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews

import unnamed.EventHandler2

/**
 * Sealed, so every collected event is one of these three cases.
 */
sealed class ViewEvent {
    class ViewRequest(val viewRequester: EventHandler2) : ViewEvent()
    data object PostSuccess : ViewEvent()
    data object Finish : ViewEvent()
}
