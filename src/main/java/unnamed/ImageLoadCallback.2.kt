package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * One progress bar serves all states: shown on start, hidden on success, error or cancel.
 */
internal class ImageLoadCallback(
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
        successView.isVisible = showSuccessView
    }

    /**
     * An error hides the error view, the same as the progress bar.
     */
    override fun onError() {
        errorProgressBar.isGone = true
        errorView.isGone = true
    }

    override fun onCancel() {
        cancelProgressBar.isGone = true
    }

    override fun onStart() {
        startProgressBar.isVisible = true
    }
}
