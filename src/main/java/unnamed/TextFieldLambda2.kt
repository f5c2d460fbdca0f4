/*
 * Draws a character-counting text field inside a bordered, clickable surface. The border color
 * follows the state flags, and a click anywhere on the surface goes to FocusRequestAction with the
 * shared focus requester. The caller's text field composable is placed inside CharCountCardContent
 * together with the length limit, selection range and text style.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlin.ranges.CharRange
import androidx.compose.foundation.layout.fillMaxSize

class TextFieldLambda2(
    private val state: CharCountState,
    private val modifier: Modifier, private val focusRequester: FocusRequester,
    private val interactionSource: MutableInteractionSource,
    private val maxLength: Int, private val selectionRange: CharRange,
    private val textStyle: EventHandler2,
) {

    @Composable
    operator fun invoke(textField: @Composable () -> Unit) {
        val viewConfig = LocalViewConfiguration.current

        // The checks run in order, so an error outranks disabled and disabled outranks focus; a
        // disabled field shows the idle border even while focused.
        val border = when {
            state.isErrorVisible.value -> ColorFactory.create(
                1,
                TextContent.errorBorder(LocalTheme.a.current)
            )
            !state.isEnabled.value -> ColorFactory.create(
                1, TextContent.idleBorder(
                    LocalTheme.a.current
                )
            )
            state.hasFocus.value -> {
                ColorFactory.create(
                    1,
                    TextContent.focusBorder(
                        LocalTheme.a.current
                    )
                )
            }
            else -> ColorFactory.create(
                1,
                TextContent.idleBorder(
                    LocalTheme.a.current
                )
            )
        }

        val colors = ZI.a(
            LocalTheme.a.current.p
        )

        val focusModifier = modifier.focusRequester(focusRequester)

        // Keyed on focusRequester and viewConfig, so the same click action is kept across
        // recompositions until either one changes.
        val onClick = remember(focusRequester, viewConfig) { FocusRequestAction(focusRequester, viewConfig) }

        // indication = null shows no ripple on click, and fillMaxSize comes after the focus and
        // click modifiers, so the surface fills the space it is given.
        val cardModifier = focusModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ).then(Modifier.fillMaxSize())

        val shape = IK3.a.current.b
        ContentSurface(
            modifier = cardModifier, shape = shape, colors = colors,
            border = border
        ) {
            CharCountCardContent(
                textField, state, maxLength, selectionRange, textStyle,
            )
        }
    }
}
