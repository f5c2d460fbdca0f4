/*
 * Draws a slider track as a composable lambda. The stored interaction holder, colour scheme and
 * flag are passed to TrackRenderer.draw, and the slider scope argument is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentLambda26(
    val interactionSource: InteractionHolder,
    val updateRowXFloat: ColorScheme2,
    val dragOffset: Boolean
) : (SliderScope, Composer, Int) -> Unit {
    override fun invoke(scope: SliderScope, composer: Composer, changed: Int) {
        TrackRenderer.draw(
            this.interactionSource,
            null,
            this.updateRowXFloat,
            this.dragOffset,
            0L,
            composer,
            196608
        )
    }
}
