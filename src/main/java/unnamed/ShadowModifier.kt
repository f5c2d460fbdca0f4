/*
 * Builds a composed modifier that draws a shadow behind content, keeping the drawer across
 * recompositions and rebuilding it only when elevation or color changes.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShadowModifier(private val elevation: Float, private val color: Long) : (Modifier, Composer, Int) -> Modifier {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        ComposableLambdas.startComposed(changed, modifier, "\$this\$composed", composer, 744825192)
        composer.startReplaceableGroup(779561930)
        // Because `or` does not short-circuit, both values are compared and recorded for the next
        // composition.
        val invalid = composer.changed(color) or composer.changed(elevation)
        var drawer = composer.rememberedValue()
        // Create the drawer again only when color or elevation changed
        if (invalid || drawer === Composer.Empty) {
            // The Long holds packed Color bits, read back as unsigned; elevation becomes the Dp
            // radius.
            drawer = ShadowBehindDrawer(color = Color(color.toULong()), radius = Dp(elevation))
            composer.updateRememberedValue(drawer)
        }
        composer.endReplaceableGroup()

        val result = modifier.drawBehind(drawer as DrawScope.() -> Unit)
        composer.endReplaceableGroup()
        return result
    }
}
