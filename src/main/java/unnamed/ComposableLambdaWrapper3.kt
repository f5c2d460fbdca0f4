/*
 * Backs two Compose lambdas with one Function3 class. Variant 0 turns a Modifier into a sized,
 * top-rounded, palette-colored one. Any other variant draws captured content inside a button
 * scope.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Serves two lambdas, selected by variant
class ComposableLambdaWrapper3(
    val captured: Any,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val receiver = p1 as Modifier
                val composer = p2 as Composer
                // Paired with the endReplaceGroup call below, and the two must stay balanced,
                // since this branch has no early return between them.
                ComposableLambdaGroups.begin(p3 as Number, receiver, "\$this\$modifyIf", composer, -782911273)
                // Height is read from the captured State during composition, so a change in it
                // recomposes this modifier.
                val sized = receiver.height((captured as State<*>).value as Dp)
                // Only the top two corners are rounded, at 6 dp each, and the palette background
                // is drawn after the clip, so it stays inside the rounded shape.
                val result = sized
                    .clip(RoundedCornerShape(6.dp, 6.dp, 0.dp, 0.dp))
                    .background(
                        PaletteColors.backgroundOf(composer.consume(LocalAppColorPalette)),
                        RectangleShape
                    )
                composer.endReplaceGroup()
                return result
            }
            else -> {
                p1 as ButtonScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when changed & 17 equals 16 and the composer can skip. For example,
                // changed 16 while skipping skips, and changed 17 or 0 composes the content.
                if ((changed and 17) != 16 || !composer.skipping) {
                    (captured as ComposableLambda).invoke(composer, 0)
                } else {
                    // Nothing new is emitted here, and the content composed earlier is kept as it
                    // is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
