/*
 * Click callback that asks the delegate to load the captured image item into the captured photo,
 * badge and progress views. The clicked view is not used, and showProgress is passed on unchanged.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.material.imageview.ShapeableImageView

internal class ShapeableImageClickHandler(
    private val presenter: MessageItemDelegate,
    private val profile: ImageMessageUiItem,
    private val photoView: ShapeableImageView,
    private val badgeView: ImageView,
    private val progressBar: ProgressBar,
    private val showProgress: Boolean,
) : (View) -> Unit {
    override fun invoke(view: View) {
        presenter.loadImage(profile, photoView, badgeView, progressBar, showProgress)
    }
}
