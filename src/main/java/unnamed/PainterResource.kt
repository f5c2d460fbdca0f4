package unnamed

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource

/**
 * Load a vector drawable or bitmap resource by using resource id in Compose
 *
 * @param id Resource id (example: R.drawable.star)
 */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    // Value unused; only read from the composition
    LocalConfiguration.current
    val resources = context.resources

    val value = remember(id) {
        TypedValue().also {
            // Resolves references so the final value and path string are stored.
            resources.getValue(id, it, true)
        }
    }

    // Resources whose path string ends in ".xml" go down the vector path. Everything else
    // is decoded as a bitmap.
    val painter = if (value.string?.endsWith(".xml") == true) {
        // The vector is inflated (and cached per theme and id) by the library's vector resource
        // loader; the XML root must be a vector tag, or loading fails.
        rememberVectorPainter(ImageVector.vectorResource(id))
    } else {
        val theme = context.theme
        val imageBitmap =
            remember(value.string, id, theme) {
                try {
                    ImageBitmap.imageResource(resources, id)
                } catch (e: Exception) {
                    // Any load failure is rethrown with the resource path attached.
                    throw ResourceLoadException("Error attempting to load resource: ${value.string}", e)
                }
            }
        BitmapPainter(imageBitmap)
    }
    return painter
}
