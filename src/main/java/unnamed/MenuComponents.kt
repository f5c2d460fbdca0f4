/*
 * Builds a popup context menu in Compose. renderThemedMenuPopup reads the platform popup-menu
 * theme to derive a ContextMenuColors, falling back to the fixed white/black defaults, and hands
 * it to renderMenuPopup. That function shows the popup through PopupHost, driven by the given
 * GalleryState and dismiss callback, and places the caller's content inside renderMenuContentBox.
 * Callers fill that column with renderMenuToggleItem rows, which take the same colors and choose
 * the enabled or disabled variants themselves, so the palette flows down from the popup to each
 * row.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

/**
 * Shape config passed to every popup opened by renderMenuPopup.
 */
private val defaultShape = InputConfig(14, true)

/**
 * Fallback palette and also the comparison baseline in renderThemedMenuPopup; disabled text and
 * icons are black at 0.38 alpha.
 */
private val defaultColors = ContextMenuColors(
    backgroundColor = Color2.White,
    textColor = Color2.Black,
    iconColor = Color2.Black,
    disabledTextColor = Color2.withAlpha(alphaPercent = 0.38f, color = Color2.Black),
    disabledIconColor = Color2.withAlpha(
        alphaPercent = 0.38f,
        color = Color2.Black
    ),
)

@Composable
fun renderMenuContentBox(
    colors: ContextMenuColors,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // IntrinsicSize.Max makes the column as wide as its widest item's max intrinsic width, so
    // fillMaxWidth rows all match it; shadow and background come before padding, so the vertical
    // padding sits inside the painted area.
    Column(
        modifier = modifier
            .shadow(MessengerStyleTokens.strokeWidth, cornerShapeOf(MessengerStyleTokens.cornerShape))
            .background(color = colors.backgroundColor, shape = MenuPopup)
            .width(IntrinsicSize.Max)
            .padding(vertical = MessengerStyleTokens.spacingTiny)
            .verticalScrollable(rememberMenuScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

@SuppressLint("ComposableLambdaParameterPosition")
@Composable
fun renderMenuToggleItem(
    text: String,
    isEnabled: Boolean,
    colors: ContextMenuColors,
    modifier: Modifier,
    icon: (@Composable (Color2) -> Unit)?,
    onClick: () -> Unit,
) {

    // The click wrapper is remembered on isEnabled and onClick, so it is rebuilt only when either
    // changes; it re-checks isEnabled in addition to clickable's enabled flag.
    Row(
        modifier = modifier
            .clickable(
                enabled = isEnabled,
                onClickLabel = text,
                onClick = remember(isEnabled, onClick) { { if (isEnabled) onClick() } },
            )
            .fillMaxWidth()
            .sizeIn(
                minWidth = MessengerStyleTokens.itemMinWidth,
                minHeight = MessengerStyleTokens.itemHeight,
                maxWidth = MessengerStyleTokens.itemMaxWidth,
                maxHeight = MessengerStyleTokens.itemHeight,
            )
            .padding(horizontal = MessengerStyleTokens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(MessengerStyleTokens.spacingMedium),
        verticalAlignment = MessengerStyleTokens.itemVerticalAlignment
    ) {
        // With no icon, no Box is emitted, so the text starts at the row's padding with no
        // spacedBy gap before it.
        icon?.let {
            Box(
                modifier = Modifier.sizeIn(
                    minWidth = MessengerStyleTokens.iconSize,
                    maxWidth = MessengerStyleTokens.iconSize,
                    maxHeight = MessengerStyleTokens.iconSize,
                ),
            ) {
                // The icon lambda gets its tint from the row, so icons dim together with the text
                // when the item is disabled.
                val iconColor = if (isEnabled) colors.iconColor else colors.disabledIconColor
                it(iconColor)
            }
        }

        val textColor = if (isEnabled) colors.textColor else colors.disabledTextColor
        // Weight 1f with fill gives the text all width left after the icon; maxLines = 1 keeps the
        // row within its fixed itemHeight.
        BasicText(
            text = text,
            modifier = Modifier.weight(fill = true, weight = 1f),
            style = TextStyle(
                color = textColor,
                fontSize = MessengerStyleTokens.bodyFontSize,
                fontWeight = MessengerStyleTokens.itemFontWeight,
                letterSpacing = MessengerStyleTokens.itemLetterSpacing,
                textAlign = MessengerStyleTokens.itemTextAlign,
                lineHeight = MessengerStyleTokens.itemLineHeight,
            ),
            maxLines = 1,
        )
    }
}

@Composable
fun renderMenuPopup(
    galleryState: GalleryState,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    colors: ContextMenuColors,
    content: @Composable (ColumnScope.() -> Unit)
) {
    PopupHost.ShowPopup(
        visibilityState = galleryState,
        onDismiss = onDismissRequest,
        shape = defaultShape,
    ) {
        renderMenuContentBox(colors, modifier, content)
    }
}

@Composable
fun renderThemedMenuPopup(
    galleryState: GalleryState,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    content: @Composable (ColumnScope.() -> Unit)
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // Theme lookups run once and are re-read only when the context or configuration object
    // changes.
    val themedColors = remember(context, configuration) {
        val maskedBackground = defaultColors.backgroundColor
        val maskedBackgroundLegacy = ColorConverter.toArgb(maskedBackground)

        // Only one attribute is requested, so its value is read at index 0.
        val popupMenuArray =
            context.obtainStyledAttributes(android.R.style.Widget_PopupMenu, intArrayOf(android.R.attr.colorBackground))

        // getColor returns the default ARGB when the theme lacks the attribute; the TypedArray is
        // recycled straight after the read, before it is used again.
        val systemBackgroundLegacy = popupMenuArray.getColor(0, maskedBackgroundLegacy)
        popupMenuArray.recycle()

        // If the theme gives the same ARGB as the default, the original default Color2 is kept
        // instead of a converted copy; any other value is converted.
        val popupBackground = if (systemBackgroundLegacy != maskedBackgroundLegacy) {
            ColorConverter.fromArgb(systemBackgroundLegacy)
        } else {
            maskedBackground
        }

        // Text colors come from the popup-menu large text appearance's textColorPrimary state
        // list, which may be null.
        val textPrimaryArray =
            context.obtainStyledAttributes(android.R.style.TextAppearance_Widget_PopupMenu_Large, intArrayOf(android.R.attr.textColorPrimary))
        val textPrimaryStateList = textPrimaryArray.getColorStateList(0)
        textPrimaryArray.recycle()

        val defaultTextPrimary = defaultColors.textColor
        val defaultTextPrimaryLegacy = ColorConverter.toArgb(defaultTextPrimary)
        // Looked up for state_enabled; a null state list or a value equal to the default both
        // yield defaultColors.textColor.
        val themedTextPrimary = textPrimaryStateList
            ?.getColorForState(intArrayOf(android.R.attr.state_enabled), defaultTextPrimaryLegacy)
            ?.let { legacyColor ->
                if (legacyColor != defaultTextPrimaryLegacy) ColorConverter.fromArgb(legacyColor) else defaultTextPrimary
            } ?: defaultTextPrimary

        val defaultDisabledText = defaultColors.disabledTextColor
        val defaultDisabledTextLegacy = ColorConverter.toArgb(defaultDisabledText)
        // A negated attribute means "not enabled" in Android state lists, so this picks the
        // disabled color, falling back to defaultColors.disabledTextColor.
        val themedDisabledText = textPrimaryStateList
            ?.getColorForState(intArrayOf(-android.R.attr.state_enabled), defaultDisabledTextLegacy)
            ?.let { legacyColor ->
                if (legacyColor != defaultDisabledTextLegacy) ColorConverter.fromArgb(legacyColor) else defaultDisabledText
            } ?: defaultDisabledText

        // Icons reuse the text colors, both enabled and disabled.
        ContextMenuColors(
            backgroundColor = popupBackground,
            textColor = themedTextPrimary,
            iconColor = themedTextPrimary,
            disabledTextColor = themedDisabledText,
            disabledIconColor = themedDisabledText,
        )
    }

    renderMenuPopup(
        galleryState = galleryState,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        colors = themedColors,
        content = content,
    )
}
