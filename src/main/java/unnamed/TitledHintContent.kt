package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The hint's text inside the bubble of [TitledHint]; the whole text is clickable when [onClick] is given. */
@Composable
fun TitledHintContent(hintText: String, onClick: (() -> Unit)?) {
    Text(
        text = hintText,
        modifier = (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(16.dp),
    )
}
