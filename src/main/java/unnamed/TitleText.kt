package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/** A screen title text (ChatTitleContent shows a chat's name with it). */
object TitleText {
    /** Shows [text] in the title style; [singleLine] keeps it to one line, ellipsized. */
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, singleLine: Boolean, text: String) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            style = MaterialTheme.typography.titleLarge,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
