/*
 * Composable callable that draws one of two drawable images, or nothing at all, depending on its
 * two flags.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ConditionalIconLambda(
    val showIcon: Boolean,
    val useAltIcon: Boolean
) {
    @Composable
    operator fun invoke() {
        // When showIcon is false, nothing is emitted and useAltIcon is never read.
        if (showIcon) {
            // useAltIcon picks ic_aig_plus over ic_aig_directpair. The image fills its bounds,
            // scales to full width and aligns to the start, with 4dp end padding and an empty
            // content description.
            Image(
                painter = if (useAltIcon) painterResource(R.drawable.ic_aig_plus) else painterResource(R.drawable.ic_aig_directpair),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 4.dp),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
