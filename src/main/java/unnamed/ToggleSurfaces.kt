/*
 * Provides a popup surface that is shown while a toggle is checked or still set, and a content
 * panel that forwards to ColorConstants.panel with theme-derived default colors. The popup path
 * keeps a ValueHolder2 whose shadow state follows checked on each recomposition. The popup is
 * placed by a DropdownMenuPositionProvider. A background color state is shared between that
 * provider and the popup content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

object ToggleSurfaces {
    /**
     * Default InputConfig passed to the popup host by AnimatedToggleSurface.
     */
    val defaultTone = InputConfig(14, true)

    @Composable
    fun AnimatedToggleSurface(
        checked: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        contentOffset: Long = packFloatPair(0f, 0f),
        scope: BottomSheetScope = SizeModifiers.rememberBottomSheetScope(),
        config: InputConfig = defaultTone,
        spec: AnimationSpecFactory = SpecLookup.resolve(MenuTokens.containerSpec),
        contentColor: Long = resolveColor(ColorKeys.SurfaceContainer),
        paddingStart: Float = PaddingDefaults.smallSpacing,
        paddingEnd: Float = PaddingDefaults.mediumSpacing,
        shape: ColorSpec? = null,
        content: @Composable () -> Unit,
    ) {
        // Remembered so the holder survives recomposition; its shadow state is overwritten with
        // checked on every recomposition.
        var expandedState = remember { ValueHolder2(false) }
        expandedState.shadowState.value = checked

        // The popup is composed while either value is true, so after checked turns false it
        // remains until state.value is also false.
        if (expandedState.state.value || expandedState.shadowState.value) {
            // Shared between RectOverlapColorLambda in the position provider and the popup
            // content; it starts as Color.Unspecified.
            val currentBackgroundColor = remember { mutableStateOf(Color.Unspecified) }
            val density = LocalDensity.current

            // Rebuilt only when the offset or density changes; the color state is itself
            // remembered, so it is not a key.
            val positionProvider =
                remember(contentOffset, density) {
                    DropdownMenuPositionProvider(
                        contentOffset,
                        density,
                        RectOverlapColorLambda(currentBackgroundColor),
                    )
                }

            // onClick and config go to the popup host, while the remaining parameters go to the
            // popup content.
            PopupHost.ShowPopup(positionProvider, onClick, config) {
                ComposableFieldLambda(
                    modifier,
                    expandedState,
                    currentBackgroundColor,
                    scope,
                    spec,
                    contentColor,
                    paddingStart,
                    paddingEnd,
                    shape,
                    content,
                )
            }
        }
    }

    /**
     * Only the three disabled colors get an alpha, taken from their PanelTokens opacities; every
     * argument is passed unchanged to ColorConstants.panel.
     */
    @Composable
    fun ContentPanel(
        content: @Composable () -> Unit,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        // Built once from the theme tokens and cached on the theme
        colors: ULongSextuple = LocalTheme.current.let { theme ->
            theme.cachedPanelColors ?: ULongSextuple(
                colorFromScheme(theme, PanelTokens.contentColor),
                colorFromScheme(theme, PanelTokens.leadingColor),
                colorFromScheme(theme, PanelTokens.trailingColor),
                ColorMath.withAlpha(
                    PanelTokens.disabledContentOpacity,
                    colorFromScheme(theme, PanelTokens.disabledContentColor)
                ),
                ColorMath.withAlpha(
                    PanelTokens.disabledLeadingOpacity,
                    colorFromScheme(theme, PanelTokens.disabledLeadingColor)
                ),
                ColorMath.withAlpha(
                    PanelTokens.disabledTrailingOpacity,
                    colorFromScheme(theme, PanelTokens.disabledTrailingColor)
                ),
            ).also { theme.cachedPanelColors = it }
        },
        padding: DimensionProvider = PaddingDefaults.contentPadding,
        interactionSource: SelectionHandler? = null,
    ) {
        ColorConstants.panel(
            content,
            onClick,
            modifier,
            leading,
            trailing,
            enabled,
            colors,
            padding,
            interactionSource
        )
    }
}
