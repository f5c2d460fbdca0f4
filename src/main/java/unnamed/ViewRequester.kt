package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/** The requester a focus request event brings into view: Compose's BringIntoViewRequester. */
typealias ViewRequester = BringIntoViewRequester

/** Brings the requester's item (or [rect] of it) into view. */
suspend fun ViewRequester.request(rect: Rect?) = bringIntoView(rect)
