package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickImagesContract : ActivityResultContract<Unit, List<Uri>?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The broad image type is set here, and EXTRA_MIME_TYPES narrows which formats may be
            // picked.
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, FileTypes.imageMimeTypes.toTypedArray())
            // Lets several images be chosen in one pick.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? = intent.extractUris()
}

/**
 * The picked documents' URIs: every item of a multiple pick (clip data), else the single pick's data URI, without
 * duplicates; null when the pick returned no intent (cancelled).
 */
private fun Intent?.extractUris(): List<Uri>? {
    if (this == null) return null
    val uris = LinkedHashSet<Uri>()
    data?.let { uris.add(it) }
    clipData?.let { clip ->
        for (index in 0 until clip.itemCount) {
            clip.getItemAt(index).uri?.let { uris.add(it) }
        }
    }
    return uris.toList()
}
