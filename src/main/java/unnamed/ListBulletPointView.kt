package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A titled bullet list (HelpSectionKt's tips): the title, then one bullet row per item as
 * [BulletListContent] draws them.
 */
@Composable
fun ListBulletPointView(title: String, items: List<String>) {
    Column {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        BulletListContent(ArrayList(items))()
    }
}
