/*
 * Draws one tinted drawable resource, cropped and padded by 6 dp, centred in a box that fills the
 * available space. Its shared instance backs errorContent and ignores the column scope it
 * receives.
 */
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

class ImageCardContent {
    companion object {
        val instance = ImageCardContent()
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // SrcIn recolours the image's opaque pixels with the current ColorKeys tint and keeps
            // their shape, and the null description hides the image from accessibility services.
            Image(
                painter = painterResource(id = 2131230956),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(ColorKeys.current.tint(), BlendMode.SrcIn)
            )
        }
    }
}
