/*
 * Pairs a slot label with composable content that receives a String.
 */
package unnamed

import androidx.compose.runtime.Composable

class SlotPair(
    val label: SlotLabel,
    val content: @Composable ((String) -> Unit)
)
