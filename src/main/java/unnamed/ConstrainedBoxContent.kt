/*
 * Lays out up to three media items inside a BoxWithConstraints. The first item is a square slot;
 * the second and third appear half-size in a column beside it, with 6 dp gaps. The third item
 * appears only when a second one is present, even if the third slot is filled. Every slot receives
 * the same onSlotUpdate callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The first slot is required; the second and third slots may be null.
 */
internal class ConstrainedBoxContent(
    private val slots: Triple<
        MediaItemModel,
        MediaItemModel?,
        MediaItemModel?,
        >,
    private val onSlotUpdate: (MediaItemModel?) -> Unit
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        // All slot sizes come from the available width. Without a second item the main slot takes
        // the full width; with one, a maxWidth of 306 dp gives a 200×200 dp main slot and
        // 100×100 dp side slots.
        val sliceWidth: Dp = if (slots.second != null) (maxWidth - 6.dp) * 2 / 3 else maxWidth

        // One full-size slot, followed by a column of up to two half-size slots.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The main slot is a square whose side is sliceWidth.
            SlotContent(
                Modifier
                    .width(sliceWidth)
                    .height(sliceWidth),
                slots.first,
                onSlotUpdate
            )

            val second = slots.second
            // With no second item, only the full-width main slot is drawn.
            if (second != null) {
                // This spacer sets the 6 dp horizontal gap already subtracted in sliceWidth.
                Spacer(modifier = Modifier.size(6.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each side slot is a square half the main slot's side.
                    SlotContent(
                        Modifier
                            .width(sliceWidth / 2)
                            .height(sliceWidth / 2),
                        second,
                        onSlotUpdate
                    )

                    val third = slots.third
                    // The third slot shows only inside the second slot's branch, so it is ignored
                    // when the second slot is null.
                    if (third != null) {
                        // This spacer adds a vertical 6 dp gap between the two side slots.
                        Spacer(modifier = Modifier.size(6.dp))

                        SlotContent(
                            Modifier
                                .width(sliceWidth / 2)
                                .height(sliceWidth / 2),
                            third,
                            onSlotUpdate
                        )
                    }
                }
            }
        }
    }
}
