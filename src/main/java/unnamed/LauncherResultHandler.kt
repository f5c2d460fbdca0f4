package unnamed

import android.net.Uri

/**
 * The add-photo card's file chooser result (InteractiveCard): hands each picked or captured image
 * to the gallery, one onAddImage call per uri, in the order the chooser returns them.
 */
class LauncherResultHandler(private val state: ImageUploadState) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        uris.forEach { state.onAddImage(it) }
    }
}
