/*
 * A two-argument Compose content lambda that renders ChipContent with the stored label, text
 * style, slots, height and padding, and picks the label, leading and trailing colors from tB3 by
 * the enabled and selected state.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda

class StyledContentLambda(
    private val colors: tB3,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val label: ComposableLambda,
    private val textStyle: TextStyle,
    private val leadingContent: Function2<Composer, Int, Unit>,
    private val trailingContent: Function2<Composer, Int, Unit>,
    private val height: Float,
    private val padding: dw2,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Colors are picked by the enabled and selected state.
            val labelColor = if (!enabled) colors.f else if (!selected) colors.b else colors.k
            val leadingColor = if (!enabled) colors.g else if (!selected) colors.c else colors.l
            val trailingColor = if (!enabled) colors.h else if (!selected) colors.d else colors.m
            ChipContent(
                label,
                textStyle,
                labelColor,
                leadingContent,
                trailingContent,
                leadingColor,
                trailingColor,
                height,
                padding,
                composer,
                0
            )
        }
    }
}
