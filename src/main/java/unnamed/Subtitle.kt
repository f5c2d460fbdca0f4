package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A section subtitle (the down payment screen's, restarted by ComposableSwitchInvoker as SubtitleKt.Subtitle):
 * [text] in titleSmall. Its Kotlin name differs from BuildInfoScreen's private Subtitle(String).
 */
@JvmName("Subtitle")
@Composable
fun DownPaymentSubtitle(text: String) {
    Text(text = text, style = MaterialTheme.typography.titleSmall)
}
