/*
 * A composable lambda that forwards the held state, items and layout-model content to the host's
 * renderContents, unless Compose lets it skip the group.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentRenderer4(
    private val host: UiElementRenderer,
    private val state: Marker2,
    private val items: List<ContentFactory>,
    private val composition: HintArrowLayoutModel
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, useSkippingKt: Int) {
        // The group is skipped only when the low two bits equal 2 and the composer is skipping;
        // any other bit pattern always renders.
        if ((useSkippingKt and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        host.renderContents(
            0,
            composer,
            composition.content,
            state,
            items
        )
    }
}
