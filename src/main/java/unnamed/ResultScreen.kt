/*
 * Shows a scrollable column that lets the user pick a widget size, previews the widget image at
 * that size, and shows an embed string built from the profile URL, the widget URL and the size.
 * One remembered size state, starting at 128 by 110, is written by the picker and read by the
 * preview and both string displays. A new size therefore recomposes all three.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

@Composable
fun ResultContent(screenState: ProfileWidgetState) {
    val externalCardStyle = getCompactSpacing(LocalTheme.current)
    
    // The background comes before verticalScroll and padding, so the colour covers the whole
    // screen while only the content scrolls and is inset 16 dp at the sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(externalCardStyle)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered inside the column so the chosen size survives recomposition; it is typed
        // nullable so the preview and formatArg handle a missing size.
        val scores = remember { mutableStateOf<Pair<Int, Int>?>(128 to 110) }
        Spacer(modifier = Modifier.height(20.dp))
        ScreenTitle()
        Spacer(modifier = Modifier.height(4.dp))
        SubtitleText(stringResource(R.string.komandovanie_r))
        Spacer(modifier = Modifier.height(20.dp))
        
        HintText(stringResource(R.string.ysper))
        Spacer(modifier = Modifier.height(10.dp))
        DimensionCardContent(
            scores
        )
        Spacer(modifier = Modifier.height(10.dp))
        renderWidgetContent(
            screenState,
            scores
        )
        Spacer(modifier = Modifier.height(20.dp))
        
        HintText(stringResource(R.string.sube_r))
        Spacer(modifier = Modifier.height(4.dp))
        SubtitleText(stringResource(R.string.izwi_r))
        Spacer(modifier = Modifier.height(10.dp))
        // The same formatted string feeds both HtmlText and TextCard, so both change with the URLs
        // and the size.
        HtmlText(
            text = formatScoreText(
                screenState.publicProfileUrl.value,
                screenState.widgetUrl.value,
                scores.value?.first,
                scores.value?.second
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextCard(
            text = formatScoreText(
                screenState.publicProfileUrl.value,
                screenState.widgetUrl.value,
                scores.value?.first,
                scores.value?.second
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Fills the dschool_r template with both URLs and the two sizes; with 128 to 110 the last two
 * arguments are "128" and "110", and a null size gives empty strings.
 */
@Composable
private fun formatScoreText(
    value1: String,
    value2: String,
    value3: Int?,
    value4: Int?
): String = stringResource(
    R.string.dschool_r, value1, value2, formatArg(value3), formatArg(value4)
)
/**
 * The screen heading comes from score_yar, in the theme's title colour and the displayLarge style.
 */
@Composable
private fun ScreenTitle() {
    val sourceText = stringResource(R.string.score_yar)
    Text(
        text = sourceText,
        color = LocalTheme.current.titleColor,
        style = LocalTypography.current.displayLarge
    )
}

/**
 * Uses the same colour as SubtitleText but the displayMedium style.
 */
@Composable
private fun HintText(text: String) {
    Text(
        text = text,
        color = getSecondaryTextColor(LocalTheme.current),
        style = LocalTypography.current.displayMedium
    )
}

/**
 * Uses the secondary text colour with the bodyMedium style.
 */
@Composable
private fun SubtitleText(text: String) {
    Text(
        text = text,
        color = getSecondaryTextColor(LocalTheme.current),
        style = LocalTypography.current.bodyMedium
    )
}

/** The screen's background colour (the scheme's background, as [backgroundColor]). */
private fun getCompactSpacing(colors: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
    backgroundColor(colors)

/** Supporting text colour (as [secondaryTextColor]). */
private fun getSecondaryTextColor(colors: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
    secondaryTextColor(colors)

/** A widget size for the embed code: the number, or nothing when no size is chosen. */
private fun formatArg(value: Int?): String = value?.toString().orEmpty()

/**
 * The size picker with the screen's nullable size state. The picker only writes the state (a
 * chosen size is never null), so it is handed the same state object.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DimensionCardContent(widgetDimension: androidx.compose.runtime.MutableState<Pair<Int, Int>?>) =
    DimensionCardContent(widgetDimension as androidx.compose.runtime.MutableState<Pair<Int, Int>>)

/**
 * The widget as the embed code shows it: the widget image ([ProfileWidgetState.widgetUrl]) at the
 * chosen width and height (in dp); nothing while the URL or the size is missing.
 */
@Composable
private fun renderWidgetContent(
    screenState: ProfileWidgetState,
    size: androidx.compose.runtime.MutableState<Pair<Int, Int>?>,
) {
    val url = screenState.widgetUrl.value
    val dimension = size.value
    // Both values are read from state here, so the preview recomposes when either the URL or the
    // size changes.
    if (url.isNotEmpty() && dimension != null) {
        // No content description is given, so accessibility services treat the image as
        // decorative.
        coil3.compose.AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.size(dimension.first.dp, dimension.second.dp)
        )
    }
}
