package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Zero in every bound, so anything measured with these constraints comes out 0 by 0.
 */
val ZeroConstraints = Constraints(0, 0, 0, 0)
val DefaultPadding = 16.dp
val SmallPadding = 12.dp
val TinyPadding = 4.dp
val HairlinePadding = 2.dp
val LargePadding = 24.dp
/**
 * Icon and label spacing both resolve to DefaultPadding, so changing DefaultPadding moves all
 * three.
 */
val IconPadding = DefaultPadding
val LabelPadding = IconPadding
/**
 * Reserves at least 48 by 48 dp, however small the content is.
 */
val MinTouchTarget = Modifier.defaultMinSize(48.dp, 48.dp)

/**
 * A layout composable for text field which draws decorations around the input field value along with
 * leading, trailing, prefix, suffix and supporting content, and places the input field value inside
 * of this layout.
 * This layout supports both the outlined style and the filled style, chosen by [type].
 *
 * @param type whether the filled or the outlined layout is used.
 * @param value the current text of the field, used to tell whether the field is empty.
 * @param innerTextField the input field composable.
 * @param visualTransformation transformation applied to [value] before checking whether it is empty.
 * @param label function that emits the label's composables when invoked.
 * @param placeholder function that emits the placeholder text field composable when invoked.
 * @param leading function that emits the leading icon composable when invoked.
 * @param trailing function that emits the trailing icon composable when invoked.
 * @param prefix function that emits the prefix composable when invoked.
 * @param suffix function that emits the suffix composable when invoked.
 * @param supporting function that emits the supporting text composable when invoked.
 * @param singleLine indicates if this field is single line or multiline.
 * @param enabled indicates whether or not this text field is enabled. This is needed in order
 * to pick the disabled colors.
 * @param isError indicates whether or not this text field is showing an error.
 * @param interactionSource the interaction source of this text field. This is needed to
 * distinguish between focused and unfocused text field states.
 * @param contentPadding the padding applied between the edges of the container and the inner
 * input field.
 * @param colors [TextFieldColors] that will be used to resolve the colors used for this text
 * field in different states.
 * @param container a function that displays decoration around the text field.
 */
@Composable
fun TextFieldLayout(
    type: TextFieldType,
    value: String,
    innerTextField: @Composable () -> Unit,
    visualTransformation: VisualTransformation,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supporting: @Composable (() -> Unit)?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: TextFieldColors,
    container: @Composable () -> Unit
) {
    // Recomputed only when the value or the transformation changes. Emptiness is judged on the
    // transformed text, so a transformation that adds characters makes an empty value count as
    // non-empty.
    val transformedText = remember(value, visualTransformation) {
        visualTransformation.filter(AnnotatedString(value))
    }.text.text

    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Focus wins over emptiness: a focused empty field is still Focused, which keeps the label
    // floated.
    val inputState = when {
        isFocused -> TextFieldStateMappings.Focused
        transformedText.isEmpty() -> TextFieldStateMappings.UnfocusedEmpty
        else -> TextFieldStateMappings.UnfocusedNotEmpty
    }

    // Priority is disabled, then error, then focused, then unfocused; every color below follows
    // the same order.
    val labelColor = when {
        !enabled -> colors.disabledLabelColor
        isError -> colors.errorLabelColor
        isFocused -> colors.focusedLabelColor
        else -> colors.unfocusedLabelColor
    }

    val typography = MaterialTheme.typography
    val bodyLarge = typography.bodyLarge
    val bodySmall = typography.bodySmall
    // When only one of the two body styles has a color, the label color stands in for the missing one
    val overrideLabelTextStyleColor =
        (bodyLarge.color == Color.Unspecified && bodySmall.color != Color.Unspecified) ||
            (bodyLarge.color != Color.Unspecified && bodySmall.color == Color.Unspecified)
    // The label color stands in only when the override is on and this style has no color of its
    // own.
    val smallLabelTextColor = bodySmall.color.let {
        if (overrideLabelTextStyleColor && it.isUnspecified) labelColor else it
    }
    val largeLabelTextColor = bodyLarge.color.let {
        if (overrideLabelTextStyleColor && it.isUnspecified) labelColor else it
    }

    val labelPresent = label != null

    // One transition drives every animation below, so the label, placeholder and prefix/suffix all
    // move together over 150 ms.
    val transition = updateTransition(inputState, label = "TextFieldInputState")

    val labelProgressState = transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150) }
    ) {
        // 0 keeps the label at bodyLarge inside the field; 1 shrinks it to bodySmall. Only an
        // unfocused empty field rests at 0.
        when (it) {
            TextFieldStateMappings.Focused -> 1f
            TextFieldStateMappings.UnfocusedEmpty -> 0f
            TextFieldStateMappings.UnfocusedNotEmpty -> 1f
        }
    }

    val placeholderAlpha = transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150) }
    ) {
        // With a label present, the resting label takes the placeholder's spot, so the placeholder
        // is hidden. Without a label it stays visible.
        when (it) {
            TextFieldStateMappings.Focused -> 1f
            TextFieldStateMappings.UnfocusedEmpty -> if (labelPresent) 0f else 1f
            TextFieldStateMappings.UnfocusedNotEmpty -> 0f
        }
    }

    val prefixSuffixAlpha = transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150) }
    ) {
        // Same rule as the placeholder, except that an unfocused field with text keeps prefix and
        // suffix visible.
        when (it) {
            TextFieldStateMappings.Focused -> 1f
            TextFieldStateMappings.UnfocusedEmpty -> if (labelPresent) 0f else 1f
            TextFieldStateMappings.UnfocusedNotEmpty -> 1f
        }
    }

    // Only Focused uses the small style's color; an unfocused field with text keeps the large
    // style's color even though its label is floated.
    val labelTextStyleColor = transition.animateColor(
        transitionSpec = { tween(durationMillis = 150) }
    ) {
        when (it) {
            TextFieldStateMappings.Focused -> smallLabelTextColor
            else -> largeLabelTextColor
        }
    }

    // Every state targets labelColor; the transition only supplies the 150 ms timing.
    val labelContentColor = transition.animateColor(
        transitionSpec = { tween(durationMillis = 150) }
    ) {
        labelColor
    }

    // Reading the value here, during composition, recomposes this function on every frame of the
    // label animation.
    val labelProgress = labelProgressState.value

    val decoratedLabel: @Composable (() -> Unit)? = label?.let { labelContent ->
        @Composable {
            // The label style is blended by progress, so at 0.5 the font size is halfway between
            // bodyLarge and bodySmall. Color is replaced only when the override is on.
            val labelTextStyle = lerp(bodyLarge, bodySmall, labelProgress).let { style ->
                if (overrideLabelTextStyleColor) style.copy(color = labelTextStyleColor.value) else style
            }
            TintedTextBox(labelContentColor.value, labelTextStyle, labelContent)
        }
    }

    val placeholderColor = when {
        !enabled -> colors.disabledPlaceholderColor
        isError -> colors.errorPlaceholderColor
        isFocused -> colors.focusedPlaceholderColor
        else -> colors.unfocusedPlaceholderColor
    }
    // Recomposes only when visibility flips, not on every alpha frame.
    val showPlaceholder = remember {
        derivedStateOf(structuralEqualityPolicy()) { placeholderAlpha.value > 0f }
    }
    // Composed only while the text is empty and alpha is above zero; otherwise null leaves no
    // placeholder slot.
    val decoratedPlaceholder: @Composable (() -> Unit)? =
        if (placeholder != null && transformedText.isEmpty() && showPlaceholder.value) {
            @Composable {
                // Alpha is read in the graphics layer, so the fade does not recompose the
                // placeholder.
                Box(Modifier.graphicsLayer { alpha = placeholderAlpha.value }) {
                    TintedTextBox(placeholderColor, bodyLarge, placeholder)
                }
            }
        } else {
            null
        }

    val prefixColor = when {
        !enabled -> colors.disabledPrefixColor
        isError -> colors.errorPrefixColor
        isFocused -> colors.focusedPrefixColor
        else -> colors.unfocusedPrefixColor
    }
    // Prefix and suffix share this flag and the same alpha, so they always appear and disappear
    // together.
    val showPrefixSuffix = remember {
        derivedStateOf(structuralEqualityPolicy()) { prefixSuffixAlpha.value > 0f }
    }
    val decoratedPrefix: @Composable (() -> Unit)? =
        if (prefix != null && showPrefixSuffix.value) {
            @Composable {
                Box(Modifier.graphicsLayer { alpha = prefixSuffixAlpha.value }) {
                    TintedTextBox(prefixColor, bodyLarge, prefix)
                }
            }
        } else {
            null
        }

    val suffixColor = when {
        !enabled -> colors.disabledSuffixColor
        isError -> colors.errorSuffixColor
        isFocused -> colors.focusedSuffixColor
        else -> colors.unfocusedSuffixColor
    }
    val decoratedSuffix: @Composable (() -> Unit)? =
        if (suffix != null && showPrefixSuffix.value) {
            @Composable {
                Box(Modifier.graphicsLayer { alpha = prefixSuffixAlpha.value }) {
                    TintedTextBox(suffixColor, bodyLarge, suffix)
                }
            }
        } else {
            null
        }

    val leadingIconColor = when {
        !enabled -> colors.disabledLeadingIconColor
        isError -> colors.errorLeadingIconColor
        isFocused -> colors.focusedLeadingIconColor
        else -> colors.unfocusedLeadingIconColor
    }
    val decoratedLeading: @Composable (() -> Unit)? = leading?.let {
        @Composable { TintedBox(leadingIconColor, it) }
    }

    val trailingIconColor = when {
        !enabled -> colors.disabledTrailingIconColor
        isError -> colors.errorTrailingIconColor
        isFocused -> colors.focusedTrailingIconColor
        else -> colors.unfocusedTrailingIconColor
    }
    val decoratedTrailing: @Composable (() -> Unit)? = trailing?.let {
        @Composable { TintedBox(trailingIconColor, it) }
    }

    val supportingTextColor = when {
        !enabled -> colors.disabledSupportingTextColor
        isError -> colors.errorSupportingTextColor
        isFocused -> colors.focusedSupportingTextColor
        else -> colors.unfocusedSupportingTextColor
    }
    val decoratedSupporting: @Composable (() -> Unit)? = supporting?.let {
        @Composable { TintedTextBox(supportingTextColor, bodySmall, it) }
    }

    // The two layouts take label and placeholder in opposite argument order.
    when (type) {
        TextFieldType.Filled -> {
            FilledTextFieldLayout(
                innerTextField,
                decoratedLabel,
                decoratedPlaceholder,
                decoratedLeading,
                decoratedTrailing,
                decoratedPrefix,
                decoratedSuffix,
                singleLine,
                labelProgress,
                @Composable { container() },
                decoratedSupporting,
                contentPadding
            )
        }
        TextFieldType.Outlined -> {
            // Size of the border gap. Size.Zero means no gap, which is the state until the layout
            // reports a label size.
            val labelSize = remember { mutableStateOf(Size.Zero) }
            // Container drawn with a gap where the floating label sits
            val borderContainer: @Composable () -> Unit = @Composable {
                Box(
                    Modifier.drawWithContent {
                        val cutout = labelSize.value
                        // With zero width (no label, or a label at rest) the border is drawn
                        // whole.
                        if (cutout.width > 0f) {
                            // The gap starts at the start padding and runs from the top of the
                            // container down to the label's height.
                            val start = contentPadding.calculateStartPadding(layoutDirection).toPx()
                            val left = if (layoutDirection == LayoutDirection.Rtl) {
                                size.width - start - cutout.width
                            } else {
                                start
                            }
                            // Difference draws everything except this rectangle, leaving the gap
                            // in the border.
                            clipRect(
                                left = left,
                                top = 0f,
                                right = left + cutout.width,
                                bottom = cutout.height,
                                clipOp = ClipOp.Difference
                            ) {
                                // Qualified because drawContent belongs to the outer content
                                // scope, not the clipRect scope.
                                this@drawWithContent.drawContent()
                            }
                        } else {
                            drawContent()
                        }
                    },
                    propagateMinConstraints = true
                ) {
                    container()
                }
            }
            // The reported label size is scaled by progress; a 100 by 20 label at 0.5 leaves a 50
            // by 10 gap. Keyed on progress, so a new callback is made on each animation frame.
            OutlinedTextFieldLayout(
                innerTextField,
                decoratedPlaceholder,
                decoratedLabel,
                decoratedLeading,
                decoratedTrailing,
                decoratedPrefix,
                decoratedSuffix,
                singleLine,
                labelProgress,
                remember(labelProgress) {
                    { size: Size -> labelSize.value = size * labelProgress }
                },
                borderContainer,
                decoratedSupporting,
                contentPadding
            )
        }
    }
}

/**
 * Provides [contentColor] and [textStyle] to [content].
 */
@Composable
fun TintedTextBox(contentColor: Color, textStyle: TextStyle, content: @Composable () -> Unit) {
    ProvideContentColorTextStyle(contentColor, textStyle, content)
}

/**
 * Provides [tint] as the content color to [content].
 */
@Composable
fun TintedBox(
    tint: Color, content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalContentColor provides tint, content = content)
}

/**
 * Border stroke of the text field, animated while the field is enabled.
 */
@Composable
fun animatedBorderColor(
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean,
    colors: TextFieldColors,
    focusedBorderThickness: Dp,
    unfocusedBorderThickness: Dp
): State<BorderStroke> {
    val indicatorColor = when {
        !enabled -> colors.disabledIndicatorColor
        isError -> colors.errorIndicatorColor
        focused -> colors.focusedIndicatorColor
        else -> colors.unfocusedIndicatorColor
    }
    // A disabled field switches color and thickness at once, without animating.
    val color = if (enabled) {
        animateColorAsState(indicatorColor, tween(durationMillis = 150))
    } else {
        rememberUpdatedState(indicatorColor)
    }
    val thickness = if (enabled) {
        animateDpAsState(
            if (focused) focusedBorderThickness else unfocusedBorderThickness,
            tween(durationMillis = 150)
        )
    } else {
        // A disabled field always uses the unfocused thickness, even when focused.
        rememberUpdatedState(unfocusedBorderThickness)
    }
    // The returned state always holds the stroke built from the latest color and thickness.
    return rememberUpdatedState(BorderStroke(thickness.value, color.value))
}

/**
 * Null when the parent data is not LayoutIdParentData.
 */
val IntrinsicMeasurable.layoutId: Any?
    get() = (parentData as? LayoutIdParentData)?.layoutId

/**
 * A missing placeable counts as zero, so absent slots add no size.
 */
fun Placeable?.widthOrZero(): Int = this?.width ?: 0

fun Placeable?.heightOrZero(): Int = this?.height ?: 0

/** The text field slots above, as the compiled callers name them: colours as packed values. */
object TextFieldComposables {
    /** [TintedBox] with a packed colour. */
    @Composable
    fun TintedBox(tint: Long, content: @Composable () -> Unit) = unnamed.TintedBox(Color(tint.toULong()), content)

    /** [TintedTextBox]: the slot's content colour (packed) and text style for [inputField]. */
    @Composable
    fun CounterText(wrapperAlignment: Long, textFieldState: TextStyle, inputField: @Composable () -> Unit) =
        TintedTextBox(Color(wrapperAlignment.toULong()), textFieldState, inputField)
}
