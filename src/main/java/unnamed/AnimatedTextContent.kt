/*
 * Renders the holder's current string as text inside animated content, coloured with the textColor
 * of the AppColors provided under ColorKeys.title. A null value is drawn as empty text.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedTextContent(private val text: MutableValue<String>) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val composableTitle = text.value
        TextComposable.Text(
            composableTitle ?: "",
            null,
            (composer.consume(ColorKeys.title) as AppColors).textColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 131066
        )
    }
}
