/*
 * Composable that passes its three arguments unchanged to TileComposables.swipeTile and adds no
 * state or layout of its own.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
internal fun ContentLambda7(
            owner: TimestampProvider,
            modifier: ContentAlignment,
            style: TileContent
        ) {
            TileComposables.swipeTile(newTile = owner, dropdownExpanded = modifier, content = style)
        }
