/*
 * Two ready-made composable slot lambdas for a card: a static centered microphone icon and a small
 * spinner for animated-visibility content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object CardLambdas2 {

    val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(
            Modifier.fillMaxSize(), contentAlignment = Alignment.Center
        ) {
            // The icon fills the centered box less 6dp padding; SrcIn tinting keeps only the
            // drawable's shape and paints it in the theme's contentPrimary color.
            Image(
                painterResource(id = R.drawable.ic_microphone_256dp),
                    contentDescription = null,
                    modifier = Modifier.padding (6.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.contentPrimary, BlendMode.SrcIn),
            )
        }
    }
    /**
     * Runs inside AnimatedVisibilityScope, so it can be passed as AnimatedVisibility content; it
     * shows only a 28dp progress indicator.
     */
    val animatedCardContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
                modifier = Modifier.size(28.dp)
            )
    }
}
