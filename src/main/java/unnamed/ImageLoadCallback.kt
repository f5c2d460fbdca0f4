/*
 * Turns image-load events into view visibility changes. ImageLoadCallback drives a gallery row:
 * onStart shows the loading bar, and onCancel, onError and onSuccess hide it. onError also shows
 * the refresh view, while onSuccess hides both the refresh view and the placeholder.
 * ProgressImageLoadCallback does the same for a plain progress bar and a success or error view.
 * ImageStateCallback is a one-argument function that writes into a MutableValue and then forwards
 * the argument to an optional callback.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil3.compose.AsyncImagePainter

class ImageLoadCallback(
    val startBinding: GalleryItemBinding,
    val cancelBinding: GalleryItemBinding,
    val errorBinding: GalleryItemBinding,
    val binder: ImageGalleryBinder,
    val successBinding: GalleryItemBinding
) : ImageRequestListener {
    override fun onError() {
        errorBinding.loadingBar.visibility = View.GONE
        errorBinding.imageRefresh.visibility = View.VISIBLE
        errorBinding.imagePlaceholder.visibility = View.GONE
    }

    override fun onSuccess() {
        // onLoaded is told the row's adapter position before any view changes: 0 when the list is
        // detached, -1 when the row is not placed.
        binder.onLoaded.invoke(binder.getAdapterPosition(successBinding))
        successBinding.loadingBar.visibility = View.GONE
        successBinding.imageRefresh.visibility = View.GONE
        successBinding.imagePlaceholder.visibility = View.GONE
    }

    override fun onCancel() {
        cancelBinding.loadingBar.visibility = View.GONE
    }

    override fun onStart() {
        startBinding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * Lets callers write ImageLoadCallback(...) with seven view arguments and get a
     * ProgressImageLoadCallback back.
     */
    companion object {
        /** The callback that one progress bar serves ([ProgressImageLoadCallback]). */
        internal operator fun invoke(
            startProgressBar: ProgressBar,
            cancelProgressBar: ProgressBar,
            successProgressBar: ProgressBar,
            successView: View,
            showSuccessView: Boolean,
            errorProgressBar: ProgressBar,
            errorView: View
        ): ImageRequestListener = ProgressImageLoadCallback(
            startProgressBar, cancelProgressBar, successProgressBar, successView, showSuccessView, errorProgressBar, errorView
        )
    }
}

internal class ProgressImageLoadCallback(
    private val startProgressBar: ProgressBar,
    private val cancelProgressBar: ProgressBar,
    private val successProgressBar: ProgressBar,
    private val successView: View,
    private val showSuccessView: Boolean,
    private val errorProgressBar: ProgressBar,
    private val errorView: View
) : ImageRequestListener {
    override fun onSuccess() {
        successProgressBar.isGone = true
        // With showSuccessView false, the success view is set to GONE instead of VISIBLE.
        successView.isVisible = showSuccessView
    }

    /**
     * An error hides the progress bar and shows the error view.
     */
    override fun onError() {
        errorProgressBar.isGone = true
        errorView.isVisible = true
    }

    override fun onCancel() {
        cancelProgressBar.isGone = true
    }

    override fun onStart() {
        startProgressBar.isVisible = true
    }
}

/**
 * mode 1 comes from the (state, callback) constructor and mode 0 from the (callback, state) one,
 * so the order of arguments picks the behaviour.
 */
class ImageStateCallback private constructor(
    private val mode: Int,
    private val state: MutableValue<Any?>,
    private val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {

    constructor(state: MutableValue<Any?>, callback: (Any?) -> Unit) : this(1, state, callback)

    constructor(callback: ((Any?) -> Unit)?, state: MutableValue<Any?>) : this(0, state, callback)

    override fun invoke(q: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 an argument that is not a Success state throws ClassCastException
                // before the state is touched.
                val success = q as AsyncImagePainter.State.Success
                state.value = false
                callback?.invoke(success)
            }
            else -> {
                // Mode 1 stores the argument itself, null included, before the callback sees it.
                state.value = q
                callback?.invoke(q)
            }
        }
    }
}
