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

@Composable
fun StateBanner(state: PriceInputState2) {
    val placeholder = stringResource(R.string.home_search_input_placeholder)
    // Built once per composition; later changes to the placeholder string do not rebuild the field
    // state.
    val fieldState = remember {
        TextFieldState2(
            text = state.title,
            placeHolder = PlaceHolder(mutableStateOf(placeholder), TextStyles.textStyles.hint, 2),
            extra = SubstringTransform(),
        )
    }

    // Mirrors field focus into state.isFocused; the effect restarts every time focus flips.
    LaunchedEffect(fieldState.hasFocus.value) {
        state.isFocused.value = fieldState.hasFocus.value
    }

    ScaffoldContent.render(
        modifier = androidx.compose.foundation.layout.c.a(
            androidx.compose.foundation.layout.f.f(
                androidx.compose.foundation.layout.e.h(Modifier, 0.0f, 8f, 1),
                40f,
                Float.NaN,
            )
        ),
        colors = fieldStyle(
            focusedIndicatorColor = ColorFactory.create(1f, ThemeColorReaders.highlight(LocalTheme.current)),
        ),
        state = fieldState,
        trailingIcon = {
            if (state.title.value.isNotBlank()) {
                // The clear button is composed only while the title holds non-blank text.
                Box(
                    modifier = androidx.compose.foundation.f.b(
                        androidx.compose.foundation.layout.a.a(
                            androidx.compose.foundation.layout.d.b(
                                androidx.compose.foundation.layout.f.c(Modifier, 1.0f),
                                6f,
                                0.0f,
                                2,
                            ),
                            1.0f,
                        ).withColorFilter(TrailingIconFilter.value),
                        false,
                        null,
                        {
                            // Clearing empties the title and requests focus back on the field so
                            // the user can keep typing.
                            state.title.value = ""
                            state.focusRequester.requestFocus()
                        },
                        7,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null content description means accessibility services skip the icon
                    // itself.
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
