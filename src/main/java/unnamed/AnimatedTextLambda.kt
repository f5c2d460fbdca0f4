/*
 * Composable content lambda that shows the tile's unread message count as text, coloured with the
 * primary text colour taken from the app colours current in the composition.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

class AnimatedTextLambda(val model: TileState) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(value: AnimatedVisibilityScope, composer: Composer, num: Int) {
        // The count goes through toString, so zero shows as "0"; the colours are read through
        // composer.consume on every invocation, not taken from the model.
        AppText(
            modifier = f.l(Modifier, 18f),
            text = model.unreadMessages.toString(),
            color = primaryTextColor(composer.consume(LocalAppColors)),
            composer = composer,
            changed = 6,
        )
    }
}
