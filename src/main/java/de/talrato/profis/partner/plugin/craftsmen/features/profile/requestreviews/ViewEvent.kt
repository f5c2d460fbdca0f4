package de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import unnamed.EventHandler2
import unnamed.Rect2

/**
 * Sealed, so every collected event is one of these three cases.
 */
sealed class ViewEvent {
    class ViewRequest(val viewRequester: EventHandler2) : ViewEvent() {
        /** An input row's Compose requester, as the review request handler sends it: handling brings the row (or the given part of it) into view. */
        constructor(requester: BringIntoViewRequester) : this(object : EventHandler2 {
            override suspend fun handle(virtualViewBounds: Rect2?) {
                requester.bringIntoView(virtualViewBounds?.let { Rect(it.left, it.top, it.right, it.bottom) })
            }
        })
    }
    data object PostSuccess : ViewEvent()
    data object Finish : ViewEvent()
}
