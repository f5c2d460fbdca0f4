/*
 * One function object holds two behaviours, chosen by the index given at construction. Index 0
 * treats the captured value as a DebugMenu and fills gallery builder options with generated
 * images. Any other index treats the captured value as a LazyListScope block and runs it on the
 * argument. Both paths return Unit, and a wrong captured or argument type fails with a
 * ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

class GalleryContentLambda2(private val captured: Any, private val index: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.index) {
            0 -> {
                val options = p1 as MediaGalleryActivity.Builder.Options
                // Builds 100 images, each with a fresh random URL from the debug menu and its
                // position (0 to 99) as the second value.
                ArrayList<Image>(100).apply {
                    repeat(100) { index ->
                        val image = Image(
                            Uri.parse((captured as DebugMenu).randomImageUrl()),
                            index.toString()
                        )
                        add(image)
                    }
                }.let { mediaList ->
                    options.setMedia(mediaList.toMutableList())
                }

                // Preload is set after the media list, to 20 of the 100 items.
                options.preload = 20
                return Unit
            }

            else -> {
                val lazyListScope = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                (captured as (LazyListScope) -> Unit).invoke(lazyListScope)

                return Unit
            }
        }
    }
}
