/*
 * Shows loaded images in an ImageView and runs Animatable drawables only while the lifecycle owner
 * is started. Every load callback converts its LoadedImage with ItemFactory, stops any old
 * animation, sets the new drawable, then starts or stops it by isRunning. onStart and onStop flip
 * isRunning and apply it to whatever drawable is showing.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ImageViewTarget(private val view: ImageView) : ViewTarget<ImageView>, Target,
    DefaultLifecycleObserver {

    /**
     * False until onStart, so a drawable set before then stays stopped.
     */
    private var isRunning: Boolean = false

    override fun onLoadStarted(placeholder: LoadedImage?) = setDrawable(placeholder)

    override fun onLoadFailed(error: LoadedImage?) = setDrawable(error)

    override fun onResourceReady(resource: LoadedImage?) = setDrawable(resource)

    override fun getDrawable(): Drawable? = view.drawable

    private fun setDrawable(image: LoadedImage?) {
        // A null image clears the view.
        val toDrawable = image?.let { ItemFactory.asDrawable(it, view.resources) }
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(toDrawable)
        updateAnimationState()
    }

    override fun getView(): ImageView = view

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        updateAnimationState()
    }

    private fun updateAnimationState() {
        val animatable = view.drawable as? Animatable ?: return
        if (isRunning) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /**
     * Targets are equal when they wrap the same view, and hashCode follows the view to match.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ImageViewTarget && view == other.view

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = "ImageViewTarget(view=$view)"
}
