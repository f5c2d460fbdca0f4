/*
 * Shows a short centred text, by default the feature placeholder string, in the title colours on a
 * background cut to TriangleShape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PlaceholderText(
    modifier: Modifier = Modifier,
    text: String = getStringResource(R.string.feature_placeholder),
) {
    // The background comes before wrapContentSize, so it covers the whole area the caller's
    // modifier gives, while the text keeps its own size and is centred inside it.
    Box(
        modifier = modifier
            .background(
                color = ColorKeys.title.current.backgroundColor,
                shape = TriangleShape()
            )
            .wrapContentSize(),
        contentAlignment = Alignment.Center,
        content = {
            TextComposable(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = ColorKeys.title.current.textColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    )
}
