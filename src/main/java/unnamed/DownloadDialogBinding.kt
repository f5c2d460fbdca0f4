/*
 * Gives typed access to the download dialog's views: inflate builds the layout's view tree,
 * attaches it to the parent only when asked, then passes it to bind, which casts the root to
 * ConstraintLayout and looks up the image, progress indicator and cancel button by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * View binding of res/layout/download_dialog.xml: its root and the child views that the code uses.
 */
class DownloadDialogBinding(
    private val rootView: ConstraintLayout,
    @JvmField val image: ImageView,
    @JvmField val progressView: CircularProgressIndicator,
    @JvmField val cltvCancel: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DownloadDialogBinding {
            // Inflating with attachToParent false returns the layout's own root rather than the
            // parent, so bind receives the ConstraintLayout.
            val root = inflater.inflate(R.layout.download_dialog, parent, false)
            // With a null parent the view stays unattached and no error is raised.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): DownloadDialogBinding = DownloadDialogBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.image),
            view.requireBoundView(R.id.progress),
            view.requireBoundView(R.id.cancel),
        )
    }
}
