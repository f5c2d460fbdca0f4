package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier.padding(end = 16.dp),
        text = text,
        color = ColorKeys.localColors.current.LabelText,
        style = KgType.localTypography.current.titleMedium,
        textAlign = TextAlign.Start,
    )
}
