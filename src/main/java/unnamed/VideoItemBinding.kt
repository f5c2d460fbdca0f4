package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/video_item.xml: its root and the child views that the code uses.
 */
class VideoItemBinding(
    private val rootView: FrameLayout,
    @JvmField val playPause: ImageView,
    @JvmField val playerView: PlayerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VideoItemBinding {
            val root = inflater.inflate(R.layout.video_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): VideoItemBinding = VideoItemBinding(
            view as FrameLayout,
            view.requireBoundView(R.id.playPause),
            view.requireBoundView(R.id.video_player),
        )
    }
}
