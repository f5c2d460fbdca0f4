package unnamed

import androidx.compose.runtime.Composer

internal class ComposeSectionLambda(
    private val enabled: Boolean,
    private val selected: Boolean,
    private val style: SelectionHandler,
    private val config: ToggleColors,
    private val callbacks: AnimationSpecFactory
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only skipToGroupEnd() runs when the low two bits of changed equal 2 and skipping is true; otherwise
        // the title section renders.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ToggleSection.title.render(
                enabled,
                selected,
                style,
                null,
                config,
                callbacks,
                0f,
                0f,
                composer,
                100663296,
                200
            )
        }
    }
}
