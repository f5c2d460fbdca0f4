/*
 * Compose Text wrappers that each take a typography style from LocalTypography; all but StyledText
 * default their color to LocalColors content. LabelText and CaptionText are bold and limited to
 * one line by default, while BasicText allows unlimited lines and a font style.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TextComponents2 {
    /**
     * Passes no color, so the color is left to Text's own default.
     */
    @Composable
    fun StyledText(
        modifier: Modifier = Modifier,
        text: String,
    ) = Text(
        modifier = modifier,
        text = text,
        style = LocalTypography.current.labelMedium
    )

    /**
     * Bold headlineLarge, one clipped line by default; modifier has no default and must be given.
     */
    @Composable
    fun LabelText(
        modifier: Modifier,
        text: String,
        color: Color = LocalColors.current.content,
        maxLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip
    ) = Text(
        modifier = modifier,
        text = text,
        fontWeight = FontWeight.Bold,
        maxLines = maxLines,
        overflow = overflow,
        color = color,
        style = LocalTypography.current.headlineLarge
    )

    /**
     * Same as LabelText but with headlineSmall and a default Modifier.
     */
    @Composable
    fun CaptionText(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = LocalColors.current.content,
        maxLines: Int = 1,
        overflow: TextOverflow = TextOverflow.Clip
    ) = Text(
        modifier = modifier,
        text = text,
        fontWeight = FontWeight.Bold,
        maxLines = maxLines,
        overflow = overflow,
        color = color,
        style = LocalTypography.current.headlineSmall
    )

    /**
     * fontStyleContent is the text color; lines are unlimited by default, so overflow matters only
     * once maxLines is lowered.
     */
    @Composable
    fun BasicText(
        modifier: Modifier,
        text: String,
        fontStyle: FontStyle = FontStyle.Normal,
        fontStyleContent: Color = LocalColors.current.content,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip
    ) = Text(
        modifier = modifier,
        text = text,
        fontStyle = fontStyle,
        color = fontStyleContent,
        overflow = overflow,
        maxLines = maxLines,
        style = LocalTypography.current.bodySmall
    )
}
