/*
 * Draws a radio button as a ring plus an inner dot, both in one colour chosen from the selected
 * and enabled flags. The dot size animates toward Size / 2 when selected and toward 0 otherwise,
 * over 100 ms. The colour animates over 100 ms only while enabled. With an onClick, the box gets
 * MinimumInteractiveModifier and selectable semantics with an unbounded ripple. Without one, it is
 * only drawn.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource

import androidx.compose.ui.graphics.drawscope.Stroke

import androidx.compose.ui.graphics.drawscope.Fill

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The full dot target is half of this, 6.
 */
const val Size: Float = 12.0f

const val Padding: Float = 2.0f

/**
 * The ring stroke reuses Padding, so both are 2.
 */
const val StrokeWidth: Float = Padding

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    colors: ColorSet2 =
        run {
            val colors = ColorKeys.LocalColors.current
            // The default colours are built once and cached on the colour set.
            colors.radioButtonColorsCache
                ?: ColorSet2(
                    starColor = ColorKeys.fromToken(colors, ColorKey.Primary),
                    defaultColor = ColorKeys.fromToken(colors, ColorKey.OnSurfaceVariant),
                    disabledSelectedColor = ColorKeys.fromToken(colors, ColorKey.OnSurface).withAlpha(0.38f),
                    disabledDeselectedColor = ColorKeys.fromToken(colors, ColorKey.OnSurface).withAlpha(0.38f),
                ).also { colors.radioButtonColorsCache = it }
        },
    interactionSource: InteractionSource? = null,
) {
    // Targets 6 when selected and 0 when deselected, so the dot grows and shrinks rather than
    // popping.
    val dotSize: State<Dp> =
        animateDp(
            if (selected) Size / 2 else 0f,
            AnimationSpec2.tween(durationMillis = 100),
        )

    // Picks one of four colours. With the default set, both disabled cases are OnSurface at alpha
    // 0.38.
    val targetColor: Color2 =
        when {
            enabled && selected -> colors.starColor
            enabled && !selected -> colors.defaultColor
            !enabled && selected -> colors.disabledSelectedColor
            else -> colors.disabledDeselectedColor
        }

    // Disabled buttons hold the target colour in remembered state, so colour changes apply at once
    // instead of tweening.
    val color: State<Color2> =
        if (enabled) {
            colorAnimation(targetColor, AnimationSpec2.tween(durationMillis = 100))
        } else {
            rememberMutableState(targetColor)
        }

    // Without onClick, no selectable semantics, ripple or minimum touch size are added.
    val selectableModifier: Modifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = Spacing2.paddingLarge / 2),
                enabled = enabled,
                role = ComponentType(3),
                onClick = onClick,
            )
        } else {
            Modifier
        }

    // The caller's modifier is applied first, then touch target and selection, centring, padding
    // of 2 and finally the paddingSmall size.
    Box(
        modifier =
            modifier
                .then(if (onClick != null) MinimumInteractiveModifier else Modifier)
                .then(selectableModifier)
                .wrapContentSize(Alignment.Center)
                .padding(Padding)
                .size(Spacing2.paddingSmall),
    ) {
        val strokeWidthPx = toPx(StrokeWidth)

        drawCircle(
            color.value,
            radius = toPx(Spacing2.paddingSmall / 2) - strokeWidthPx / 2,
            style = Stroke(width = strokeWidthPx),
        )

        // The dot is skipped at size 0. At full size and density 1, its radius is 6 - 2 / 2 = 5.
        if (dotSize.value.value > 0) {
            drawCircle(color.value, radius = toPx(dotSize.value.value) - strokeWidthPx / 2, style = Fill)
        }
    }
}
