/*
 * Composable label showing a text, by default the new_label string resource, at a required font
 * size. The text is centered in a box whose background is painted with the theme's labelBackground
 * color in a LessonsEndTriangleWrapper shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.new_label),
    fontSize: TextUnit,
) {
    // wrapContentSize makes the box fit its text instead of filling the modifier's bounds.
    Box(
        modifier = modifier
            .background(LocalThemeColors.current.labelBackground, shape = LessonsEndTriangleWrapper())
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The padding is uneven: 10 dp at the start, 16 dp at the end, 2 dp at the top and 4 dp at
        // the bottom. The text takes the theme's regularSpacing color.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = 10.dp,
                top = 2.dp,
                end = 16.dp,
                bottom = 4.dp,
            ),
            color = LocalThemeColors.current.regularSpacing,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
        )
    }
}
