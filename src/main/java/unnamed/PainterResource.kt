package unnamed

import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import java.lang.ref.WeakReference
import kotlin.text.StringsKt

/**
 * Load a vector drawable or bitmap resource by using resource id in Compose
 *
 * @param id Resource id (example: R.drawable.star)
 */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    // Value unused; only read from the composition
    AndroidCompositionLocals_androidKt.a_4.current
    val resources = context.resources
    val typedValueCache = AndroidCompositionLocals_androidKt.d_2.current

    // The cache is shared through the composition, so lookup and insert happen under its lock.
    val value = synchronized(typedValueCache) {
        typedValueCache.cache[id] ?: TypedValue().also {
            // Resolves references so the final value and path string are stored.
            resources.getValue(id, it, true)
            val cache = typedValueCache.cache
            // Inserts directly into the slot for this id, pairing key and value at one index.
            val index = cache.slotIndex(id)
            cache.keys[index] = id
            cache.values[index] = it
        }
    }

    // Resources whose path string satisfies StringsKt.w go down the vector path. Everything else
    // is decoded as a bitmap.
    val painter = if (value.string?.let { StringsKt.w(it) } == true) {
        val theme = context.theme
        val key = VectorResourceCache.Key(theme, id)
        val imageVectorCache = AndroidCompositionLocals_androidKt.c_3.current
        // Entries are weakly held per theme and id. A collected entry is inflated again.
        var imageVectorEntry = imageVectorCache.map[key]?.get()
        if (imageVectorEntry == null) {
            with(resources) {
                val parser = getXml(id)
                VectorDrawableParser.seekToStartTag(parser)
                val name = parser.name
                // The XML root must be a vector tag, or loading fails.
                if (name != "vector") {
                    throw IllegalArgumentException(
                        "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                    )
                }
                imageVectorEntry = XmlThemeParser.inflate(
                    theme,
                    resources,
                    parser,
                    value.changingConfigurations
                )
                imageVectorCache.map[key] = WeakReference(imageVectorEntry)
            }
        }
        rememberVectorPainter(imageVectorEntry!!.imageVector)
    } else {
        val theme = context.theme
        val imageBitmap =
            remember(value.string, id, theme) {
                try {
                    ImageBitmapResources.load(resources, id)
                } catch (e: Exception) {
                    // Any load failure is rethrown with the resource path attached.
                    throw ResourceLoadException("Error attempting to load resource: ${value.string}", e)
                }
            }
        BitmapPainter(imageBitmap)
    }
    return painter
}
