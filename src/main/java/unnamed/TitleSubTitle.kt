package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A title with its subtitle below (CertificateComposables' expanded upload card); a null or empty
 * text is left out.
 */
@Composable
fun TitleSubTitle(title: String?, subtitle: String?) {
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        if (!title.isNullOrEmpty()) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
