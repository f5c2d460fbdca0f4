/*
 * Renders one card of a reorderable list. Its elevation and colors depend on whether the item is
 * being dragged, and its body is a ReorderableContent2 built from the four held fields. The
 * composer and a change mask arrive as trailing arguments, the way composable lambdas take them,
 * and the mask decides whether the whole body may be skipped.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import android.content.Context
import kotlin.jvm.functions.Function4

internal class ReorderableItemContent(
    val navigator: ModifierFactory,
    val state: ImageItem,
    val context: Context,
    val callbacks: CardState,
) : Function4<ModifierDecorator, Boolean, UiComposer, Int, Unit> {
    override fun invoke(
        scope: ModifierDecorator,
        isDragging: Boolean,
        composer: UiComposer,
        intValue: Int,
    ) {
        var mask = intValue
        // When both 0x30 bits are clear, the change state of isDragging is unknown, so the
        // composer is asked. It sets 0x20 if the flag changed and 0x10 if not; for example,
        // intValue 0 with an unchanged flag gives mask 0x10.
        if (intValue and 0x30 == 0) {
            mask = intValue or if (composer.changedBoolean(isDragging)) 0x20 else 0x10
        }
        // Skipping needs mask and 0x91 to equal exactly 0x90 and skipping() to be true. Mask 0x90
        // can skip, but 0x91 or 0xA0 always recompose.
        if (!(mask and 0x91 == 0x90 && (composer.skipping()))) {
            // While dragging, the first elevation argument is 4; the idle branch passes 0 for all
            // six.
            val borderStroke = if (isDragging) {
                composer.startReplaceGroup(464357637)
                CardStyles.elevation(
                    4f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    62
                ).also { composer.endReplaceGroup() }
            } else {
                // Every startReplaceGroup is paired with an endReplaceGroup on its own path, the
                // inner one through also. Unbalanced groups would corrupt the composition's slot
                // table.
                composer.startReplaceGroup(464477328)
                composer.startReplaceGroup(2039584069)
                var f = 0f
                val flatElevation = CardStyles.elevation(
                    f,
                    f,
                    f,
                    f,
                    f,
                    f,
                    0
                ).also { composer.endReplaceGroup() }
                composer.endReplaceGroup()
                flatElevation
            }
            // Only the first argument differs between the branches: accent while dragging,
            // containerColor when idle. The colorScheme local is read again for each argument.
            val colors = if (isDragging) {
                composer.startReplaceGroup(464655237)
                CardStyles.colors(
                    ColorKeys.accent(composer.consume(
                        ThemeLocals.colorScheme
                    ) as ColorScheme),
                    (composer.consume(ThemeLocals.colorScheme) as ColorScheme).contentColor,
                    ColorKeys.accent(
                        composer.consume(
                            ThemeLocals.colorScheme
                        ) as ColorScheme
                    ),
                    (composer.consume(ThemeLocals.colorScheme) as ColorScheme).contentColor,
                    composer,
                    0,
                    0
                ).also { composer.endReplaceGroup() }
            } else {
                composer.startReplaceGroup(465143859)
                composer.startReplaceGroup(31991619)
                val idleColors = CardStyles.colors(
                    (composer.consume(ThemeLocals.colorScheme) as ColorScheme).containerColor,
                    (composer.consume(ThemeLocals.colorScheme) as ColorScheme).contentColor,
                    ColorKeys.accent(
                        composer.consume(
                            ThemeLocals.colorScheme
                        ) as ColorScheme
                    ),
                    (composer.consume(ThemeLocals.colorScheme) as ColorScheme).contentColor,
                    composer,
                    0,
                    0
                ).also { composer.endReplaceGroup() }
                composer.endReplaceGroup()
                idleColors
            }
            // Only colors and borderStroke vary between states. The body lambda is keyed by a
            // fixed number and captures this instance's fields.
            CardContainer.render(
                null,
                null,
                colors,
                borderStroke,
                null,
                CacheHelpers.composableLambda(
                    -1716280155,
                    ReorderableContent2(
                        navigator,
                        this.state,
                        context,
                        callbacks,
                    ),
                    composer
                ),
                composer,
                196608,
                19
            )
        } else {
            // Inputs are unchanged and skipping is allowed, so the previously composed group is
            // kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
