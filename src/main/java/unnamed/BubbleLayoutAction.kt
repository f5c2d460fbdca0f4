package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * The click on a message image's overlay (MessageItemDelegate's image slots): the overlay is the
 * slot's error view, so a click loads the image again into the same slot, with the same flag for
 * showing the overlay once the image loads.
 */
internal class BubbleLayoutAction(
    private val delegate: MessageItemDelegate,
    private val image: ImageMessageUiItem,
    private val imageView: ImageView,
    private val errorView: View,
    private val progressBar: ProgressBar,
    private val showSuccessImageView: Boolean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        delegate.loadImage(image, imageView, errorView, progressBar, showSuccessImageView)
    }
}
