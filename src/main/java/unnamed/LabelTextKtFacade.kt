package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * [LabelText] (modifier, text, fontSize) under the file-class name its recompose lambda (TextLabelRenderer.java)
 * calls from Java: `LabelTextKt.LabelText(modifier, text, fontSize, composer, changed)`.
 */
internal object LabelTextKt {
    @JvmStatic
    @JvmName("LabelText")
    @Composable
    fun LabelText(modifier: Modifier, text: String, fontSize: TextUnit) {
        unnamed.LabelText(modifier = modifier, text = text, fontSize = fontSize)
    }
}
