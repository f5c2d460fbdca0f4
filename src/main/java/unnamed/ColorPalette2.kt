/*
 * Renders the theme's colours as a labelled list for previewing. ColorPalettePreview stacks one
 * ColorItem per HammerTheme colour. Each ColorItem puts the name at the start of a full-width row
 * and, at the end, HexColorLabel's #RRGGBBAA text followed by ColorSwatch's circle. The JvmStatic
 * ColorItem overload takes the colour as a packed Long with an explicit composer, turns it back
 * into a Color and runs the composable ColorItem.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ColorPalette2 {

    /**
     * Shows the colour as an eight-digit hex string with alpha last, so an opaque colour ends in
     * FF.
     */
    @Composable
    fun HexColorLabel(modifier: Modifier, color: Color) {
        // Each channel runs from 0 to 1 and is scaled to 0..255, and toInt truncates rather than
        // rounds. For example, red 0.5 gives 127.5, which becomes 127, then "7f", then "7F" after
        // uppercase().
        val hex = String.format(
            "#%02x%02x%02x%02x",
            (color.red * 255).toInt(),
            (color.green * 255).toInt(),
            (color.blue * 255).toInt(),
            (color.alpha * 255).toInt(),
        ).uppercase()

        BasicText(
            text = buildAnnotatedString {
                // The styled range 0 until 3 covers the "#" and the two red digits, so for
                // "#FF0000FF" the "#FF" part is drawn in greyDusty.
                append(hex)
                // the first three characters get a different color
                addStyle(
                    style = SpanStyle(color = HammerTheme.colors.greyDusty),
                    start = 0,
                    end = 3
                )
            }.toUpperCase(),
            style = HammerTheme.typography.bodySmall.copy(
                letterSpacing = 0.75.sp
            ),
            modifier = modifier,
        )
    }

    /**
     * Draws a fixed 32dp circle filled with the colour and outlined in dark grey, so transparent
     * colours still show a visible outline.
     */
    @Composable
    fun ColorSwatch(color: Color, modifier: Modifier = Modifier) {
        // The clip comes before the background, so the rectangular fill is cut to the circle. The
        // border then draws its own circle on top, 1dp wide.
        Box(
            modifier = modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color, RectangleShape)
                .border(
                    BorderStroke(1.dp, Color.DarkGray),
                    CircleShape
                )
        )
    }

    /**
     * The modifier comes first and has a default, so callers pass name and color by name, as
     * ColorPalettePreview does.
     */
    @Composable
    fun ColorItem(
        modifier: Modifier = Modifier,
        name: String,
        color: Color,
    ) {
        // SpaceBetween pushes the name to the start and the inner label-and-swatch row to the end
        // of the padded full-width row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = name)
            Row(
                modifier = Modifier,
            ) {
                // The 32dp end padding is the only gap between the hex text and the swatch.
                HexColorLabel(
                    color = color,
                    modifier = Modifier.padding(
                        end = 32.dp,
                    ),
                )
                // No modifier is passed, so the swatch always keeps its 32dp size, whatever the
                // row's height.
                ColorSwatch(color)
            }
        }
    }

    /**
     * [ColorItem] in the compiled form ComposableLongLambda.java calls (explicit composer and changed flags, the
     * colour as its packed Long), as LogoutDialogButton does for its own.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @JvmName("ColorItem")
    fun ColorItem(modifier: Modifier, name: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The Long holds Color's packed bits, and Color is rebuilt from them through toULong. The
        // lambda is then called with the caller's composer.
        val content: @Composable () -> Unit = { ColorItem(modifier, name, Color(color.toULong())) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    fun ColorPalettePreview() {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Every row is a plain ColorItem call with a hand-written label string. The label is
            // not derived from the property, so a row's text and the colour it reads are kept in
            // step by hand.
            ColorItem(name = "primary", color = HammerTheme.colors.primary)
            ColorItem(name = "primaryVariant", color = HammerTheme.colors.primaryVariant)
            ColorItem(name = "secondary", color = HammerTheme.colors.secondary)
            ColorItem(name = "OnSecondary", color = HammerTheme.colors.onSecondary)
            ColorItem(
                name = "secondaryVariant",
                color = HammerTheme.colors.secondaryVariant
            )
            ColorItem(name = "background", color = HammerTheme.colors.background)
            ColorItem(name = "onBackground", color = HammerTheme.colors.onBackground)
            ColorItem(name = "surface", color = HammerTheme.colors.surface)
            ColorItem(name = "onSurface", color = HammerTheme.colors.onSurface)
            ColorItem(name = "onPrimary", color = HammerTheme.colors.onPrimary)
            ColorItem(name = "error", color = HammerTheme.colors.error)
            ColorItem(name = "onError", color = HammerTheme.colors.onError)
            ColorItem(name = "black", color = HammerTheme.colors.black)
            ColorItem(name = "blackTransparent", color = HammerTheme.colors.blackTransparent)
            ColorItem(name = "blackTransparent30", color = HammerTheme.colors.blackTransparent30)
            ColorItem(name = "greyAlto", color = HammerTheme.colors.greyAlto)
            ColorItem(name = "greyWildSand", color = HammerTheme.colors.greyWildSand)
            ColorItem(name = "greyAthens", color = HammerTheme.colors.greyAthens)
            ColorItem(name = "greyDove", color = HammerTheme.colors.greyDove)
            ColorItem(name = "greyDusty", color = HammerTheme.colors.greyDusty)
            ColorItem(name = "greyMineShaft", color = HammerTheme.colors.mineShaft)
            ColorItem(name = "greyNoble", color = HammerTheme.colors.greyNoble)
            ColorItem(name = "greyPeriwinkle", color = HammerTheme.colors.greyPeriwinkle)
            ColorItem(name = "white", color = HammerTheme.colors.white)
            ColorItem(name = "whiteTransparent70", color = HammerTheme.colors.whiteTransparent70)
            ColorItem(name = "whiteTransparent30", color = HammerTheme.colors.whiteTransparent30)
            ColorItem(name = "blueCatalina", color = HammerTheme.colors.blueCatalina)
            ColorItem(name = "blueCatalinaTransparent90", color = HammerTheme.colors.blueCatalinaTransparent90)
            ColorItem(name = "blueCatalinaTransparent80", color = HammerTheme.colors.blueCatalinaTransparent80)
            ColorItem(name = "blueCatalinaTransparent70", color = HammerTheme.colors.blueCatalinaTransparent70)
            ColorItem(name = "blueEndeavour", color = HammerTheme.colors.blueEndeavour)
            ColorItem(name = "blueDarkEndeavour", color = HammerTheme.colors.blueDarkEndeavour)
            ColorItem(name = "blueLight", color = HammerTheme.colors.blueLight)
            ColorItem(name = "blueLochmara", color = HammerTheme.colors.blueLochmara)
            ColorItem(name = "blueSail", color = HammerTheme.colors.blueSail)
            ColorItem(name = "blueVariant", color = HammerTheme.colors.blueVariant)
            ColorItem(name = "blueVariantTransparent40", color = HammerTheme.colors.blueVariantTransparent40)
            ColorItem(name = "cyan", color = HammerTheme.colors.cyan)
            ColorItem(name = "orangeSunset", color = HammerTheme.colors.orangeSunset)
            ColorItem(name = "brown", color = HammerTheme.colors.brown)
            ColorItem(name = "brownTwinie", color = HammerTheme.colors.brownTwinie)
            ColorItem(name = "green", color = HammerTheme.colors.green)
            ColorItem(name = "greenJapaneseLaurel", color = HammerTheme.colors.greenJapaneseLaurel)
            ColorItem(name = "greenZarah", color = HammerTheme.colors.greenZarah)
            ColorItem(name = "redHalfSpanishWhite", color = HammerTheme.colors.redHalfSpanishWhite)
            ColorItem(name = "redPastelPink", color = HammerTheme.colors.redPastelPink)
            ColorItem(name = "redPersian", color = HammerTheme.colors.redPersian)
            ColorItem(name = "purple", color = HammerTheme.colors.purple)
            ColorItem(name = "placeHolderFoNightTheme", color = HammerTheme.colors.placeHolderFoNightTheme)
            ColorItem(name = "transparent", color = HammerTheme.colors.transparent)
            // The list ends here. Adding a colour to the preview means adding another ColorItem
            // call with its label in this Column.
            ColorItem(name = "yellowSelective", color = HammerTheme.colors.yellowSelective)
        }
    }
}
