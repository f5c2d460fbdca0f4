/*
 * Hides a progress bar when an image request starts, fails or is cancelled, using a separate
 * binding for each of those events. Success changes nothing.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.View

class ProgressBarListener(
    val cancelHolder: GalleryImageBinding,
    val progressHolder: GalleryImageBinding,
    val loadingHolder: GalleryImageBinding,
) : ImageRequestListener {
    override fun onStart() {
        progressHolder.progressBar.visibility = View.GONE
    }

    override fun onError() {
        loadingHolder.progressBar.visibility = View.GONE
    }

    override fun onCancel() {
        cancelHolder.progressBar.visibility = View.GONE
    }

    override fun onSuccess() {}
}
