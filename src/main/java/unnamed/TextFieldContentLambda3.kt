/*
 * Draws a text field slot inside a full-size surface whose border follows the InputFieldState:
 * error first, then disabled, then focus. Each run picks border and container colors from the
 * ColorScheme. It remembers a FocusOnClickLambda built from the FocusRequester and the action
 * callbacks as the click handler. It hands the slot, state, line limit, character range and colors
 * to CharCountCardContent2 inside ContentSurface. The whole body is skipped when Compose reports
 * nothing changed.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import kotlin.ranges.CharRange
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.fillMaxSize

class TextFieldContentLambda3(
    val state: InputFieldState,
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val interactionSource: SelectionHandler,
    val maxLines: Int,
    val textRange: CharRange,
    val colors: EventHandler2,
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(textField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // If the caller left bits 0x6 unset, the composer is asked whether textField changed, and
        // 4 (changed) or 2 (unchanged) is added. For example, changed 0 with a new lambda gives 4.
        val changedMask = if ((changed and 0x6) == 0) {
            changed or (if (composer.changed(textField)) {
                4
            } else {
                2
            })
        } else {
            changed
        }
        when {
            ((changedMask and 0x13) == 0x12).not() || !composer.skipping -> {
                val actions =
                    composer.consume<ActionCallbacks2>(ComposeRootRenderer.actionCallbacksLocal)
                val isError = state.isErrorVisible.value
                val isEnabled = state.isEnabled
                // An errored field keeps the error border even when disabled or focused. Focused
                // and default fields both end up with the primary color.
                val borderColor: ColorSpec = when {
                    isError -> {
                        // Each branch has its own replace group with a distinct key, so the
                        // composer keeps each branch's slots apart between recompositions.
                        composer.startReplaceGroup(938187098)
                        val errorBorder = ThemeColors.error(
                            composer.consume<ColorScheme>(
                                ColorKeys.title
                            )
                        )
                        val gem = ColorFactory.create(1, errorBorder)
                        composer.endReplaceGroup()
                        gem
                    }

                    isEnabled.value.not() -> {
                        composer.startReplaceGroup(938190008)
                        val errorBorder = ThemeColors.disabled(
                            composer.consume<ColorScheme>(
                                ColorKeys.title
                            )
                        )
                        val gem = ColorFactory.create(1, errorBorder)
                        composer.endReplaceGroup()
                        gem
                    }

                    state.hasFocus.value -> {
                        composer.startReplaceGroup(938192801)
                        val errorBorder = ThemeColors.primary(
                            composer.consume<ColorScheme>(
                                ColorKeys.title
                            )
                        )
                        val gem = ColorFactory.create(1, errorBorder)
                        composer.endReplaceGroup()
                        gem
                    }

                    else -> {
                        composer.startReplaceGroup(938195352)
                        val errorBorder = ThemeColors.primary(
                            composer.consume<ColorScheme>(
                                ColorKeys.title
                            )
                        )
                        val gem = ColorFactory.create(1, errorBorder)
                        composer.endReplaceGroup()
                        gem
                    }
                }
                // Disabled fields take the surface color; enabled ones take the scheme's
                // background.
                val colorsFocused = if (isEnabled.value.not()) {
                    composer.startReplaceGroup(938201710)
                    val value = ThemeColors.surface(
                        composer.consume<ColorScheme>(
                            ColorKeys.title
                        )
                    )
                    composer.endReplaceGroup()
                    value
                } else {
                    composer.startReplaceGroup(938203593)
                    val value = composer.consume<ColorScheme>(ColorKeys.title).background
                    composer.endReplaceGroup()
                    value
                }
                val colors = TextFieldColors.create(
                    colorsFocused,
                    0L,
                    0L,
                    0L,
                    composer,
                    0,
                    0xe
                )
                val focusModifier = modifier.focusRequester(focusRequester)
                composer.startReplaceGroup(938211242)
                // The handler is rebuilt only when the FocusRequester or the action callbacks
                // change instance, or on first composition while the slot is still Composer.Empty.
                // Otherwise the remembered lambda is reused.
                val cond = composer.changedInstance(focusRequester) or
                        composer.changedInstance(actions)
                var invalid = composer.rememberedValue()
                if (cond || invalid == Composer.Empty) {
                    invalid = FocusOnClickLambda(focusRequester, actions)
                    composer.updateValue(invalid)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = invalid as () -> Unit
                composer.endReplaceGroup()
                val modifier = androidx.compose.foundation.f.a(
                    focusModifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    onClick,
                    28
                ).then(Modifier.fillMaxSize())
                val shape =
                    composer.consume<Shapes>(TypographyKt.LocalTypography).small
                // The local colors above shadows this field, so the field is read through this
                // here. The TextFieldColors go to the surface, and these go to the inner content.
                val colors1 = this.colors
                // The inner content is wrapped under a fixed key by
                // CacheHelpers.rememberInvalidatable and then passed to the surface.
                val content = CacheHelpers.rememberInvalidatable(
                    -505270339,
                    CharCountCardContent2(textField, state, maxLines, textRange, colors1),
                    composer
                )
                ContentSurface(
                    modifier,
                    shape,
                    colors,
                    null,
                    borderColor,
                    content,
                    composer,
                    0x30000,
                    0x8
                )
            }
            else -> composer.skipToGroupEnd()
        }
    }
}
