/*
 * Lays out the given upload sections as a top- and start-aligned column with 16 dp horizontal
 * padding, one CertificateCard per section in list order; an empty list gives an empty column.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedItemsContent(
    private val items: List<UploadSection>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val modifier = Modifier.padding(horizontal = 16.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { section ->
                CertificateCard(section = section)
            }
        }
    }
}
