/*
 * Builds the body of an alert dialog: a bold message, caller-supplied content, and then up to two
 * text buttons. DialogContent clips and fills the background, then hands the button texts and
 * callbacks to ButtonRow or ButtonColumn according to stackButtons. Both button layouts skip any
 * button whose text is empty, and they take font weight and text color from the two color helpers
 * at the end, keyed on isDark. ButtonRow keeps the row's measured size in remembered state so that
 * the divider between its buttons can match the row's height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ===== MAIN DIALOG CONTENT =====

/**
 * Dialog content: message text, a custom body and up to two buttons,
 * laid out either side by side or stacked.
 */
@Composable
fun DialogContent(
    modifier: Modifier,
    messageModifier: Modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp).fillMaxWidth(),
    message: String,
    stackButtons: Boolean,
    isDark: Boolean,
    alignTextStart: Boolean,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    bodyComposable: @Composable () -> Unit,
) {
    // clip comes before background so that the fill is painted only inside the large rounded
    // shape; in the other order, the background would keep square corners.
    Column(
        modifier = modifier
            .clip(LocalShapes.current.large)
            .background(color = LocalTheme.current.primary),
    ) {
        // Message
        MessageText(
            modifier = messageModifier,
            text = message,
            alignStart = alignTextStart,
        )

        // The caller's body sits between the message and the buttons and can be any height; the
        // column just stacks it.
        bodyComposable()

        // The button order differs by layout: stacked puts primary above secondary, while side by
        // side puts secondary at the start and primary at the end.
        if (stackButtons) {
            ButtonColumn(
                isDark = isDark,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        } else {
            ButtonRow(
                isDark = isDark,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

// ===== MESSAGE TEXT =====

@Composable
fun MessageText(
    modifier: Modifier,
    text: String,
    alignStart: Boolean,
) {
    // Only render if message has content
    if (hasContent(text)) {
        // textAlign picks Start or Center from alignStart. fillMaxWidth is needed for either
        // choice to be visible, because alignment only shows inside a box wider than the text.
        Text(
            modifier = modifier.fillMaxWidth(),
            text = text,
            style = LocalTypography.current.bodyMedium,
            color = LocalTheme.current.dialogTextColor,
            fontWeight = FontWeight.Bold,
            textAlign = if (alignStart) TextAlign.Start else TextAlign.Center,
        )
    }
}

// ===== BUTTON ROW (Horizontal Layout for Two Buttons) =====

@Composable
fun ButtonRow(
    isDark: Boolean,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {

    // Corner radius in dp for the primary button's rounded bottom corners; it has the same value
    // as the literal 4.dp used on the secondary button.
    val shape = 4.0f

    // This top divider is drawn even when both button texts are empty and the row below stays
    // empty.
    HorizontalDivider()

    // Measured size of the row, used for the height of the divider between the buttons
    var parentSize by remember { mutableStateOf(DpSize.Zero) }
    // Converts the pixel size from onSizeChanged into dp; for example, 600 px at density 2.0
    // becomes 300.dp.
    val density = LocalDensity.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                parentSize = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty secondary text removes the secondary button and the vertical divider.
        val showSecondaryButton = secondaryButtonText.isNotEmpty()
        // Despite its name, this flag is true whenever the primary text is non-empty; it controls
        // both whether the primary button is drawn and the shape of the secondary button's
        // bottom-end corner.
        val shouldLimitHeight = primaryButtonText.isNotEmpty()

        if (showSecondaryButton) {
            // The Pair is destructured into weight and color; the Text below uses both, so the
            // button's own contentColor has no effect on the label.
            val (fontWeight, textColor) = getSecondaryButtonColors(isDark)
            // The packed value is rebuilt into a Color inside Text, which gives the same color
            // back.
            val colorValue = textColor.value

            // Takes half the row, so the primary button gets the rest: with a 300.dp row and a
            // 1.dp divider, that is 150.dp, 1.dp and 149.dp. When both buttons are shown, only the
            // outer bottom corners are rounded, so the pair reads as one shape.
            Button(
                modifier = Modifier
                    .fillMaxWidth(0.5f),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = if (shouldLimitHeight) 0.dp else 4.dp,
                    bottomStart = 4.dp
                ),
                onClick = onSecondaryClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalTheme.current.primary,
                    contentColor = Color.Transparent,
                    disabledContainerColor = LocalTheme.current.primary,
                    disabledContentColor = LocalTheme.current.onSurface
                ),
                contentPadding = ButtonDefaults.ContentPadding,
                content = {
                    Text(
                        text = secondaryButtonText,
                        color = Color(colorValue),
                        fontSize = 16.sp,
                        fontFamily = jostFontFamily,
                        textAlign = TextAlign.Center,
                        fontWeight = fontWeight
                    )
                }
            )

            // The height comes from the last measured row size, which is zero on the first frame;
            // the divider gets its height after onSizeChanged updates the state and triggers
            // recomposition.
            VerticalDivider(modifier = Modifier.height(parentSize.height))
        }

        // Primary button
        if (shouldLimitHeight) {
            // Fetched only when the primary button is shown; the weight and color depend only on
            // isDark.
            val (fontWeight, textColor) = getPrimaryButtonColors(isDark)
            val colorValue = textColor.value
            // fillMaxWidth inside the Row fills whatever width is left after the secondary button
            // and divider. With no secondary button, both bottom corners are rounded and the
            // button spans the full row.
            Button(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = shape.dp,
                    bottomStart = if (!showSecondaryButton) shape.dp else 0.dp,
                ),
                content = {
                    Text(
                        text = primaryButtonText,
                        color = Color(colorValue),
                        fontSize = 16.sp,
                        fontFamily = jostFontFamily,
                        textAlign = TextAlign.Center,
                        fontWeight = fontWeight
                    )
                },
                onClick = onPrimaryClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalTheme.current.primary,
                    contentColor = Color.Transparent,
                    disabledContainerColor = LocalTheme.current.primary,
                    disabledContentColor = LocalTheme.current.onSurface
                ),
                contentPadding = ButtonDefaults.ContentPadding
            )
        }
    }
}

// ===== BUTTON COLUMN (Vertical Layout) =====

@Composable
fun ButtonColumn(
    isDark: Boolean,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {

    // Emptiness of each text is the only test for whether its button appears; with both empty,
    // this composable draws nothing.
    val showSecondaryButton = secondaryButtonText.isNotEmpty()
    val showPrimaryButton = primaryButtonText.isNotEmpty()

    // The primary button comes first in the stacked layout, which is the reverse of the row order.
    if (showPrimaryButton) {
        val (fontWeight, textColor) = getPrimaryButtonColors(isDark)
        val colorValue = textColor.value
        // Each shown button gets its own divider above it, so two buttons produce two dividers and
        // one button produces one.
        HorizontalDivider()
        // Stacked buttons keep the default button shape, unlike the row, which sets corners
        // explicitly.
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            content = {
                Text(
                    text = primaryButtonText,
                    color = Color(colorValue),
                    fontSize = 16.sp,
                    fontFamily = jostFontFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = fontWeight
                )
            },
            onClick = onPrimaryClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalTheme.current.primary,
                contentColor = Color.Transparent,
                disabledContainerColor = LocalTheme.current.primary,
                disabledContentColor = LocalTheme.current.onSurface
            ),
            contentPadding = ButtonDefaults.ContentPadding
        )
    }

    if (showSecondaryButton) {
        val (fontWeight, textColor) = getSecondaryButtonColors(isDark)
        val colorValue = textColor.value
        // This divider separates the secondary button from whatever is above it, whether that is
        // the primary button or, when the primary text is empty, the body.
        HorizontalDivider()
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            content = {
                Text(
                    text = secondaryButtonText,
                    color = Color(colorValue),
                    fontSize = 16.sp,
                    fontFamily = jostFontFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = fontWeight
                )
            },
            onClick = onSecondaryClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalTheme.current.primary,
                contentColor = Color.Transparent,
                disabledContainerColor = LocalTheme.current.primary,
                disabledContentColor = LocalTheme.current.onSurface
            ),
            contentPadding = ButtonDefaults.ContentPadding,
        )
    }
}

// ===== BUTTON COLOR LOGIC =====

// Secondary button: Bold in dark mode, SemiBold in light mode
fun getSecondaryButtonColors(isDark: Boolean): Pair<FontWeight, Color> =
    if (isDark) {
        // Both modes use the same color for the secondary button, so only the font weight changes.
        Pair(FontWeight.Bold, Colors.colorOnWhite)  // ✅ Bold in dark mode
    } else {
        Pair(FontWeight.SemiBold, Colors.colorOnWhite) // SemiBold in light mode
    }

/**
 * In light mode, primary and secondary share colorOnWhite and differ only in weight; in dark mode,
 * the primary button switches to colorBrandBlue.
 */
fun getPrimaryButtonColors(isDark: Boolean): Pair<FontWeight, Color> =
    if (isDark) {
        Pair(FontWeight.SemiBold, Colors.colorBrandBlue)  // ✅ SemiBold in dark mode
    } else {
        // Bold here against the secondary's SemiBold is what sets the primary button apart in
        // light mode.
        Pair(FontWeight.Bold, Colors.colorOnWhite) // Bold in light mode
    }
