/*
 * Shows a card's content by calling ComposableSamples.CardContentField within the CardScope.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun CardScope.CardContent() {
    ComposableSamples.CardContentField()
}
