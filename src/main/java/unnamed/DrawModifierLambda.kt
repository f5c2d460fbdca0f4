/*
 * Adds a cached draw block to a modifier, drawn with the selection handle color read from
 * DefaultColors.defaultColorsLazy. The ClipDrawLambda built from that color, condition and
 * isPressed lives in a remembered slot and is replaced only when one of the three differs from the
 * previous pass.
 */
package unnamed

import androidx.compose.ui.draw.drawWithCache

class DrawModifierLambda(private val isPressed: Boolean, private val condition: () -> Boolean) :
    (androidx.compose.ui.Modifier, GroupComposer, Int) -> androidx.compose.ui.Modifier {

    override fun invoke(modifier: androidx.compose.ui.Modifier, composer: GroupComposer, changed: Int): androidx.compose.ui.Modifier {
        composer.startReplaceGroup(-196777734)
        val handleColor = (composer.consume(DefaultColors.defaultColorsLazy) as SelectionColorScheme).selectionHandleColor
        // Uses or rather than || so every changed call runs on each pass, keeping each input's
        // stored value current even when an earlier input already differs.
        val colorChanged = composer.changedLong(handleColor.value.toLong())
        val inputsChanged = colorChanged or composer.changed(condition)
        val anyChanged = inputsChanged or composer.changedBoolean(isPressed)
        var drawBlock = composer.rememberedValue()
        if (anyChanged || drawBlock === GroupComposer.Empty) {
            drawBlock = ClipDrawLambda(handleColor, condition, isPressed)
            composer.updateRememberedValue(drawBlock)
        }
        val result = modifier.drawWithCache(drawBlock as ClipDrawLambda)
        composer.endReplaceGroup()
        return result
    }
}
