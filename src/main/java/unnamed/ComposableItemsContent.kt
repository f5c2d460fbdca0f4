/*
 * Composable callable that renders every entry of the grid's days through show, always with
 * showAll true and one shared callback.
 */
package unnamed

import androidx.compose.runtime.Composable

private class ComposableItemsContent(
    private val items: ServiceAvailabilityGrid,
    private val callback: ProgressState
) {
    @Composable
    operator fun invoke() {
        items.days.forEach { item ->
            show(
                item = item.content(),
                showAll = true,
                callback = callback
            )
        }
    }
}
