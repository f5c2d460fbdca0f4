package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester

/** Compose's BringIntoViewRequester under the name the price field keeps it by. */
typealias RelocationRequester = BringIntoViewRequester

/** A new [RelocationRequester] (compose's own implementation). */
fun RelocationRequesterImpl(): RelocationRequester = BringIntoViewRequester()
