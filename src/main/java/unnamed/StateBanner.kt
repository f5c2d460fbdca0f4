/*
 * Renders a title input for a PriceInputState2: an outlined text field tied to the state's title,
 * focus and focus requester, with a trash icon that clears the title and refocuses the field.
 * Focus flows from the field's onFocusChanged into TextFieldState2.hasFocus, and a LaunchedEffect
 * copies it into state.isFocused. The private helpers adapt the calls made here to Material 3's
 * OutlinedTextField, its colours and the IconBox overload.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun StateBanner(state: PriceInputState2) {
    val placeholder = stringResource(R.string.home_search_input_placeholder)
    // This is remembered without keys, so it is created once on first composition and keeps the
    // placeholder string resolved then.
    val fieldState = remember {
        // The field's text is state.title itself, so typing updates the title and clearing the
        // title empties the field.
        TextFieldState2(
            text = state.title,
            placeHolder = PlaceHolder(mutableStateOf(placeholder), TextStyles.textStyles.hint, 2),
            extra = SubstringTransform(),
        )
    }

    // Keyed on the focus value, so the effect reruns on every focus change; its first run copies
    // the initial value.
    LaunchedEffect(fieldState.hasFocus.value) {
        state.isFocused.value = fieldState.hasFocus.value
    }

    // focusRequester attaches the field to state.focusRequester, which the clear action uses to
    // bring focus back.
    ScaffoldContent.render(
        modifier = androidx.compose.foundation.layout.f.f(
            androidx.compose.foundation.layout.e.h(Modifier, 0.0f, 8f, 1),
            40f,
            Float.NaN,
        ).height(IntrinsicSize.Min).focusRequester(state.focusRequester),
        colors = fieldStyle(
            focusedIndicatorColor = ColorFactory.create(1f, ThemeColorReaders.highlight(LocalTheme.current)),
        ),
        state = fieldState,
        trailingIcon = {
            if (state.title.value.isNotBlank()) {
                // This is shown only while the title is non-blank: a square box filling the icon
                // slot, holding the trash icon and acting as the clear action.
                Box(
                    modifier = androidx.compose.foundation.f.b(
                        androidx.compose.foundation.layout.d.b(
                            Modifier.fillMaxSize(1.0f),
                            6f,
                            0.0f,
                            2,
                        ).aspectRatio(
                            1.0f,
                        ).withColorFilter(TrailingIconFilter.value),
                        false,
                        null,
                        {
                            // Clearing the title makes the non-blank check fail on the next
                            // composition, so the icon disappears; focus is then requested back
                            // onto the field.
                            state.title.value = ""
                            state.focusRequester.requestFocus()
                        },
                        7,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Tinted with the theme highlight, the same colour used for the focused border
                    // above.
                    IconBox(
                        painter = painterResource(R.drawable.trash),
                        contentDescription = null,
                        size = androidx.compose.foundation.layout.f.l(Modifier, 14f),
                        color = ThemeColorReaders.highlight(LocalTheme.current),
                    )
                }
            }
        },
    )
}

/** The compiled call's form: placeholder text and style, the colour left at its default (mask 2). */
private fun PlaceHolder(text: MutableState<String>, style: TextStyle, @Suppress("UNUSED_PARAMETER") defaults: Int): PlaceHolder =
    PlaceHolder(text = text, style = style)

/** The placeholder's style: the field's own text style (Material 3's bodyLarge). */
private val Typography.hint: TextStyle
    get() = bodyLarge

/** The title field's style: the border it shows while focused. */
private class FieldStyle(val focusedBorder: BorderStroke)

/**
 * The stroke only supplies a colour later: render uses its brush only when it is a SolidColor, and
 * any other brush passes Color.Unspecified as the focused border colour.
 */
private fun fieldStyle(focusedIndicatorColor: BorderStroke): FieldStyle = FieldStyle(focusedIndicatorColor)

/**
 * The title field in the call form above: an outlined single-state text field over [state]'s text and
 * placeholder, reporting its focus into state.hasFocus (and onFocusChange), with [trailingIcon] at its end.
 */
@Composable
private fun ScaffoldContent.render(
    modifier: Modifier,
    colors: FieldStyle,
    state: TextFieldState2,
    trailingIcon: @Composable () -> Unit,
) {
    /**
     * singleLine is set when maxLines is at most 1, and maxLines is raised to at least 1, e.g. 0
     * gives a single-line field with maxLines 1.
     */
    OutlinedTextField(
        value = state.text.value,
        onValueChange = {
            state.text.value = it
            state.onUpdateText(it)
        },
        modifier = modifier.onFocusChanged {
            // hasFocus is written before onFocusChange runs, so that callback and StateBanner's
            // LaunchedEffect both see the new value.
            state.hasFocus.value = it.isFocused
            state.onFocusChange(it.isFocused, state)
        },
        enabled = state.isEnabled.value,
        placeholder = {
            Text(text = state.placeHolder.text.value, color = state.placeHolder.color, style = state.placeHolder.style)
        },
        trailingIcon = trailingIcon,
        singleLine = state.maxLines.value <= 1,
        maxLines = state.maxLines.value.coerceAtLeast(1),
        keyboardOptions = state.keyboardOptions,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = (colors.focusedBorder.brush as? SolidColor)?.value ?: Color.Unspecified,
        ),
    )
}

/**
 * The compiled call's form of the icon: its size given as a size modifier ([sizeIsModifier] only keeps this
 * signature apart from IconBox(painter, contentDescription, modifier, tint)).
 */
@Composable
private fun IconBox(
    painter: Painter,
    contentDescription: String?,
    size: Modifier,
    color: Color,
    @Suppress("UNUSED_PARAMETER") sizeIsModifier: Unit = Unit,
) = IconBox(painter = painter, contentDescription = contentDescription, modifier = size, tint = color)
