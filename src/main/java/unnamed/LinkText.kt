package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.TextUnit

/**
 * A text given as HTML whose links can be tapped (the happiness guarantee's terms line): the links open
 * through the platform's URI handler, as Compose's Text does for link annotations.
 */
@Composable
fun LinkText(text: String, textSize: TextUnit, modifier: Modifier = Modifier) {
    Text(text = AnnotatedString.fromHtml(text), fontSize = textSize, modifier = modifier)
}
