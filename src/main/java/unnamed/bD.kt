package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/** Compose foundation's BringIntoViewRequester (BlankTextCheck scrolls the input hint's area into view). */
typealias bD = BringIntoViewRequester

/** BringIntoViewRequester.bringIntoView under its lost name: scrolls [rect] of the requester's node into view. */
suspend fun BringIntoViewRequester.a(rect: Rect) = bringIntoView(rect)
