/*
 * Opens the media gallery at a chosen position. When invoked with an index, it pairs the list with
 * that index, builds the gallery options and hands the launch Intent to the result callback.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

class MediaGalleryLauncher(val activity: Activity, val resultContract: ResultCallback2, val mediaList: ArrayList<Any?>) : Any(), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        @Suppress("UNCHECKED_CAST")
        var sm = ImageSelectionMapper(p1, mediaList as ArrayList<Attachment>)
        var builder = MediaGalleryActivity.Builder.Companion.create(activity, sm)
        // The options are stored under the Options class's canonical name as the extra key.
        var intent = Intent(builder.context, MediaGalleryActivity::class.java)
            .putExtra(MediaGalleryActivity.Builder.Options::class.java.canonicalName, builder.options)
        resultContract.onResult(intent)
    }
}
