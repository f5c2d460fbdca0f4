package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The info section's title: the offered [services] by name, in the section title look of RefreshScreens'
 * SectionTitle; nothing while there are none.
 */
@Composable
fun SectionTitle(services: List<String>) {
    if (services.isEmpty()) return
    Text(
        text = services.joinToString(", "),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.sectionTitle,
        style = MaterialTheme.typography.displaySmall
    )
}
