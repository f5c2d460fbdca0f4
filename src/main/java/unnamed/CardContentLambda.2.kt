package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Stateless, so the single shared instance serves every call.
 */
class CardContentLambda {
    companion object {
        val instance = CardContentLambda()
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the image as decorative. SrcIn paints the tint only
            // where the drawable is opaque, keeping its shape.
            Image(
                painter = painterResource(id = 2131230909),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(ColorKeys.current.tint(), BlendMode.SrcIn)
            )
        }
    }
}
